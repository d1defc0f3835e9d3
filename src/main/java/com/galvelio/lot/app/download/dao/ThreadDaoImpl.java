/*
 * Stores download thread rows in the thread_info table: insert a row, update its progress, delete
 * it, list the rows for a url, or test whether one exists. Each method opens the database from one
 * helper and is synchronized on this instance, so calls through the same instance never overlap. A
 * row is keyed by url plus thread_id.
 */
package com.galvelio.lot.app.download.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galvelio.lot.app.download.bean.DownloadThreadInfo;
import com.galvelio.lot.app.download.db.DownLoadDBHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * ThreadDao over the thread_info table of DownLoadDBHelper.
 */
public class ThreadDaoImpl implements ThreadDao {
	/**
	 * One helper per DAO instance; two instances would each hold their own helper, and the
	 * synchronized methods only order calls within one instance.
	 */
	private final DownLoadDBHelper mHelper;

	public ThreadDaoImpl(Context context) {
		mHelper = new DownLoadDBHelper(context);
	}

	/**
	 * Inserts with no check, so calling it twice for the same url and thread_id leaves two rows;
	 * isExists can be used to test first.
	 */
	@Override
	public synchronized void insertThread(DownloadThreadInfo info) {
		SQLiteDatabase db = mHelper.getWritableDatabase();
		db.execSQL("insert into thread_info(thread_id,url,begin,end,progress) values(?,?,?,?,?)",
				new Object[]{info.getThread_id(), info.getUrl(), info.getBegin(), info.getEnd(), info.getProgress()});
	}

	@Override
	public synchronized void deleteThread(String url, int thread_id) {
		SQLiteDatabase db = mHelper.getWritableDatabase();
		// It removes only the row matching both url and thread_id. Rows for other threads of the
		// same url stay.
		db.execSQL("delete from thread_info where url = ? and thread_id = ?", new Object[]{url, thread_id});
	}

	@Override
	public synchronized void updateThread(String url, int thread_id, long progress) {
		SQLiteDatabase db = mHelper.getWritableDatabase();
		// Only progress changes; begin and end keep the values they were inserted with.
		db.execSQL("update thread_info set progress = ? where url = ? and thread_id = ?", new Object[]{progress, url, thread_id});
	}

	@Override
	public synchronized List<DownloadThreadInfo> getThreads(String url) {
		List<DownloadThreadInfo> list = new ArrayList<>();
		SQLiteDatabase db = mHelper.getReadableDatabase();
		// try-with-resources closes the cursor even if reading a column throws.
		// getColumnIndexOrThrow throws if a column is missing, rather than reading index -1.
		try (Cursor cursor = db.rawQuery("select * from thread_info where url = ?", new String[]{url})) {
			while (cursor.moveToNext()) {
				// url is taken from the argument rather than the cursor, since the where clause
				// already matched it. An unknown url gives an empty list.
				list.add(new DownloadThreadInfo(cursor.getInt(cursor.getColumnIndexOrThrow("thread_id")), url,
						cursor.getLong(cursor.getColumnIndexOrThrow("begin")), cursor.getLong(cursor.getColumnIndexOrThrow("end")),
						cursor.getLong(cursor.getColumnIndexOrThrow("progress"))));
			}
		}
		return list;
	}

	@Override
	public synchronized boolean isExists(String url, int thread_id) {
		SQLiteDatabase db = mHelper.getReadableDatabase();
		try (Cursor cursor = db.rawQuery("select * from thread_info where url = ? and thread_id = ?",
				new String[]{url, String.valueOf(thread_id)})) {
			// moveToNext is true when at least one row matched, so duplicates still count as
			// existing.
			return cursor.moveToNext();
		}
	}
}
