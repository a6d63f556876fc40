/*
 * Request body that wraps a list of items for the upload calls.
 */
package org.yy.dial.cloud.api.bean;

import java.util.List;

public class ListBody<T> {

	public ListBody(List<T> list) {
		this.list = list;
	}

	public List<T> list;
}
