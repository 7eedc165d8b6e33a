package com.adventnet.persistence;

/**
 * Stand-in for the host server's Row, which no registry serves: a row of the named table.
 */
public class Row
{
	private final String tableName;

	public Row(String tableName)
	{
		this.tableName = tableName;
	}
}
