package com.zalmevex.framework.loader.xlconfig;

import com.zalmevex.framework.loader.common.AppLogging;
import com.lanrenor.server.global.ApplicationStartAPI;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Excel Loader is used to load every sheet of the Excel files in a directory
 * into Maps stored as global data
 */
public class ExcelLoader {

	/** Variable Start **/
	private ApplicationStartAPI data;

	/* Constructor */
	/**
	 * 
	 * Constructor is used to intialize the Data
	 * 
	 * @param data
	 */
	public ExcelLoader(ApplicationStartAPI data) {
		this.data = data;
	}

	/* Method */
	/**
	 * 
	 * This Method is used to load the Data
	 * 
	 * @param strDirectoryPath
	 */
	public void loadData(String strDirectoryPath) {

		File xlFilePath = null;
		File[] arrXlFiles = null;

		try {
			xlFilePath = new File(strDirectoryPath.replace('\\', File.separatorChar));

			// Check Passed File Path is Directory or not
			if (xlFilePath.isDirectory()) {

				// Get the List of File in Directory
				arrXlFiles = xlFilePath.listFiles();

				if (arrXlFiles != null) {

					// Read All the Xl file Available in the Given Directory
					for (File objFile : arrXlFiles) {

						// Log the Xl file path
						AppLogging.InfoLog("XL File Loading :" + objFile.getAbsolutePath());
						AppLogging.InfoLog("XL File Name :" + objFile.getName());

						// A file that can't be opened, such as a subdirectory, is logged and the
						// next one loads.
						try {
							// Change File to FileInputstream
							FileInputStream file = new FileInputStream(objFile);

							// Load Xl sheet
							loadXlInMap(file);
						} catch (Exception e) {
							AppLogging.ErrorLog(e);
						}
					}
				} else {
					AppLogging.InfoLog("XL File is not available");
				}
			} else {
				AppLogging.InfoLog("XL File Path is not a Directory");
			}
		} catch (Exception e) {
			AppLogging.ErrorLog(e);
		} finally {
			xlFilePath = null;
			arrXlFiles = null;
		}
	}

	/**
	 * 
	 * This Method is used to Load Excel in Map
	 * 
	 * @param file
	 */
	private void loadXlInMap(FileInputStream file) {

		XSSFWorkbook workbook = null;
		XSSFSheet sheet = null;
		Row row = null;
		List<String> objHeader = null;
		Map<String, Map<String, String>> objFinalMap = null;
		String strSheetName = null;

		try {

			workbook = new XSSFWorkbook(file);
			AppLogging.InfoLog("Number of Sheet :" + workbook.getNumberOfSheets());

			for (int page = 0; page < workbook.getNumberOfSheets(); page++) {

				sheet = workbook.getSheetAt(page);
				AppLogging.InfoLog("******** Loading Sheet :" + workbook.getSheetName(page) + "**********");

				// Intialise the ArrayList and Map
				objHeader = new ArrayList<String>();
				objFinalMap = new HashMap<String, Map<String, String>>();

				// Get the Header of Sheet
				getHeader(objHeader, sheet);

				AppLogging.InfoLog("******** Column Header :" + objHeader.toString() + "**********");
				AppLogging.InfoLog("******** Row Count:" + sheet.getLastRowNum() + "**********");

				// Row 0 holds the headers. getLastRowNum is zero-based, so data rows run from 1
				// through it inclusive.
				for (int i = 1; i <= sheet.getLastRowNum(); i++) {

					// Get Particular Row in Sheet; a blank row is null and skipped
					row = sheet.getRow(i);

					// Get All Value for the Row
					if (row != null) {
						addRowToMap(row, objHeader, objFinalMap);
					}
					AppLogging.InfoLog("Came Out row number:" + i);
				}
				strSheetName = workbook.getSheetName(page);
				// Each sheet is stored under its sheet name, so a same-named sheet in a later file
				// replaces it.
				data.setGlobalData(strSheetName, objFinalMap);
			}

		} catch (Exception e) {
			// A failing sheet stops this workbook, but sheets already stored stay in place.
			AppLogging.ErrorLog(e);
		} finally {
			try {
				if (file != null) {
					// This method closes the stream it is given, on success or failure.
					file.close();
				}
			} catch (IOException e) {
				AppLogging.ErrorLog(e);
			}
		}
	}

	/**
	 * This Method is used to get the Header
	 * 
	 * @param header
	 * @param sheet
	 */
	private void getHeader(List<String> header, XSSFSheet sheet) {

		String strData = null;
		Row row = null;
		int column = 0;
		Cell cell = null;

		row = sheet.getRow(0);
		column = row.getLastCellNum();
		for (int j = 0; j < column; j++) {

			cell = row.getCell(j);
			strData = getCellValue(cell);
			header.add(strData);
		}
	}

	/**
	 * This Method is used to get the Value from Row and Store it in Map, keyed by
	 * the first cell of the Row
	 * 
	 * @param row
	 * @param header
	 * @param objFinalMap
	 */
	private void addRowToMap(Row row, List<String> header, Map<String, Map<String, String>> objFinalMap) {

		String key = null;
		Map<String, String> objMap = null;
		String strcellValue = null;
		int column = 0;
		Cell cell = null;

		objMap = new HashMap<String, String>();

		column = row.getLastCellNum();
		AppLogging.InfoLog("Row Entered :" + column);

		// Column 0 becomes the row key, and every other non-null cell is stored under the header
		// at the same index. getLastCellNum is one past the last cell index, so the final pass
		// reads an absent cell, which the null check skips.
		for (int i = 0; i <= column; i++) {

			if (i == 0) {
				cell = row.getCell(0);
				key = getCellValue(cell);
			} else {

				cell = row.getCell(i);
				if (cell != null) {
					strcellValue = getCellValue(cell);
					objMap.put(header.get(i), strcellValue);
				}
			}
		}

		AppLogging.InfoLog("Key :" + key);
		AppLogging.InfoLog("Value :" + objMap.toString());
		// A later row with the same first-cell value replaces the earlier one.
		objFinalMap.put(key, objMap);
	}

	/**
	 * This Method returns the Cell value as a String; an absent cell gives ""
	 * 
	 * @param cell
	 * @return
	 */
	private String getCellValue(Cell cell) {

		String cellValue = "";
		if (cell == null) {
			return cellValue;
		}

		switch (cell.getCellType()) {

		case Cell.CELL_TYPE_STRING:
			cellValue = cell.getStringCellValue();
			break;
		case Cell.CELL_TYPE_NUMERIC:
			// Numeric values are cast to int, so 12.7 becomes "12". Other cell types fall through
			// to the empty string.
			cellValue = String.valueOf((int) cell.getNumericCellValue());
			break;
		}

		return cellValue;
	}
}
