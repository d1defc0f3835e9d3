/*
 * Opens a SQLite database holding one thread_info table of per-thread download ranges and
 * progress, and creates that table on first open.
 */
package com.galvelio.lot.app.download.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galvelio.lot.app.MyApplication;

public class DownLoadDBHelper extends SQLiteOpenHelper {
	private static final int		VERSION		= 1;											// 数据库版本
	/**
	 * The absolute path is read from the application's files directory when the class loads, so
	 * the application object must already exist by then.
	 */
	private static final String		DB_NAME		=  MyApplication.getApplication()
			.getFilesDir().getAbsolutePath()+"/download_files.db";						// 数据库名称
	private static final String		SQL_CREATE	= "create table thread_info(" + "id integer primary key autoincrement,"
														+ "thread_id long," + "url text,"+"begin long,"+"end long,"+"progress long )";// 创建下载信息表
	private static final String		SQL_DROP	= "drop table if exists thread_info";				// 删除下载信息表
	public DownLoadDBHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(SQL_CREATE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version change drops the table and creates it again, so all saved thread progress is
		// lost.
		db.execSQL(SQL_DROP);
		db.execSQL(SQL_CREATE);
	}
}
