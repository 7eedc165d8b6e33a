package com.adventnet.persistence.xml;

import com.adventnet.persistence.Row;

import org.xml.sax.Attributes;

/**
 * Stand-in for the host server's DefaultRowTransformer, which no registry serves: it gives a row
 * for every element.
 */
public class DefaultRowTransformer
{
	public Row createRow(String tableName, Attributes atts)
	{
		return new Row(tableName);
	}
}
