// Stand-in of the voice server API (com.lanrenor.server); the real server is not part of this project.
package com.lanrenor.server.action.database;

import java.util.ArrayList;
import java.util.List;

/** Rows of string values, as a database query returns them. */
public class ResultSetList {

	private final List<String[]> rows = new ArrayList<>();

	/** Made by the database element, or by a developer, from its rows. */
	public ResultSetList(String[]... rows) {
		for (String[] row : rows)
			this.rows.add(row.clone());
	}

	public int getNumRows() {
		return rows.size();
	}

	/** The value at column and row (both from 0); null where the row has no such column. */
	public String getValue(int column, int row) {
		String[] values = rows.get(row);
		return column < values.length ? values[column] : null;
	}
}
