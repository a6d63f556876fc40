/*
 * Team identity: an id and a display name as strings.
 */
package org.yy.dial.cloud.api.bean;

public class Team {
	public String teamId;
	public String teamName;
}
