/*
 * Upload response: a last-update value, a count and a typed list.
 */
package org.yy.dial.cloud.api.bean;

import java.util.List;

public class UploadResult<T> {
	public String lastUpdate;
	public int count;
	public List<T> list;
}
