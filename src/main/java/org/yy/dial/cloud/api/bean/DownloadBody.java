/*
 * Request body for one page of a task's contacts, version "3".
 */
package org.yy.dial.cloud.api.bean;

public class DownloadBody {
	public String id;
	public int page;
	public String version = "3";

	public DownloadBody(String id, int page) {
		this.id = id;
		this.page = page;
	}
}
