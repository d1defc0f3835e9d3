package com.galvelio.lot.app.download.dao;

import com.galvelio.lot.app.download.bean.DownloadThreadInfo;

import java.util.List;

/**
 * Rows are identified by url together with thread_id. getThreads(url) returns every thread row
 * stored for one file.
 */
public interface ThreadDao {
	/**
	 * 插入线程信息
	 * @param info
	 */
	public void insertThread(DownloadThreadInfo info);

	/**
	 * 删除线程信息
	 * @param url
	 * @param thread_id
	 */
	public void deleteThread(String url , int thread_id);

	/**
	 * 更新线程信息
	 * @param url
	 * @param thread_id
	 * @param progress
	 */
	public void updateThread(String url , int thread_id ,long progress);

	/**
	 * 查询文件的线程信息
	 * 
	 * @param url
	 */
	public List<DownloadThreadInfo> getThreads(String url);

	/**
	 * 判断线程是否存在
	 * 
	 * @param url
	 * @param thread_id
	 * @return
	 */
	public boolean isExists(String url , int thread_id);
}
