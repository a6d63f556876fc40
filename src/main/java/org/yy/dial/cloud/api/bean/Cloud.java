/*
 * Server cloud record: id, team, and last task and report update values.
 */
package org.yy.dial.cloud.api.bean;

public class Cloud {
	public String _id;
	public Team team;
	public String lastUpdateTask;
	public String lastUpdateReport;
}
