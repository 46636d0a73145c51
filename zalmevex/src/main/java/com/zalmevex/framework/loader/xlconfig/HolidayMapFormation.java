/*
 * Turns the "Holidays" global data, one detail map per sheet row, into a map with one entry for
 * each calendar day each row covers. execute parses each row's StartDateTime and EndDateTime, then
 * formNewMap walks the range a day at a time and adds entries to one shared result. The result is
 * stored as application data under "Holidays" only after every row parses.
 */
package com.zalmevex.framework.loader.xlconfig;

import com.zalmevex.framework.loader.common.AppLogging;
import com.lanrenor.server.global.ApplicationStartAPI;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This Class is used to form the Map with All Holidays Date along with Details
 * 
 * 
 */
public class HolidayMapFormation {

	/* Method */
	/**
	 * This Method is used to Form the New Map Based on the Start and End Date
	 * 
	 * @param data
	 */
	@SuppressWarnings("unchecked")
	public void execute(ApplicationStartAPI data) {

		Map<String, Map<String, String>> holidayMap = null;
		Map.Entry<String, Map<String, String>> holidayEntry = null;
		Iterator<Map.Entry<String, Map<String, String>>> holidayIterator = null;
		Map<String, String> timeMap = null;
		String key = null;
		Date startDate = null;
		Date endDate = null;
		String startDateTime = null;
		String endDateTime = null;
		SimpleDateFormat simpleDateFormatDate = null;
		Map<String, Map<String, String>> objFinalMap = null;

		try {

			// Null when no sheet of that name was loaded, which goes to the else branch.
			holidayMap = (Map<String, Map<String, String>>) data.getGlobalData("Holidays");
			objFinalMap = new HashMap<String, Map<String, String>>();
			if (holidayMap != null) {
				holidayIterator = holidayMap.entrySet().iterator();
				while (holidayIterator.hasNext()) {

					holidayEntry = holidayIterator.next();
					key = holidayEntry.getKey();
					timeMap = holidayEntry.getValue();

					startDateTime = timeMap.get("StartDateTime");
					endDateTime = timeMap.get("EndDateTime");
					AppLogging.InfoLog("key :"+key +"Holiday Start date :" + startDateTime + " Holiday End date :" + endDateTime);

					// A missing or unparsable time throws, and the catch below logs it, so no map
					// is stored.
					simpleDateFormatDate = new SimpleDateFormat("dd/MM/yyyy HH:mm");

					startDate = simpleDateFormatDate.parse(startDateTime);
					endDate = simpleDateFormatDate.parse(endDateTime);

					// Overlapping rows write the same day keys, and the later row in HashMap order
					// wins.
					formNewMap(startDate, endDate, timeMap, objFinalMap);
				}
				AppLogging.InfoLog("Holiday Map :" + objFinalMap);
				data.setApplicationData("Holidays", objFinalMap);
			} else {
				AppLogging.InfoLog("Holiday Sheet not Available, Sheet name should be \"Holidays\" ");
			}

		} catch (Exception e) {
			AppLogging.ErrorLog(e);
		}
	}

	/**
	 * This Method is used to form the new Map
	 * 
	 * @param startDate
	 * @param endDate
	 * @param hoildayDetailMap
	 * @param objFinalMap
	 */
	private void formNewMap(Date startDate, Date endDate, Map<String, String> hoildayDetailMap,
			Map<String, Map<String, String>> objFinalMap) {

		String key = null;
		SimpleDateFormat objSDF = new SimpleDateFormat("dd/MM/yyyy");
		Calendar calStart = null;

		// Each step keeps the start's time of day, so from day 1 at 10:00 to day 3 at 09:00 only
		// days 1 and 2 are added.
		while (startDate.before(endDate) || startDate.equals(endDate)) {
			key = objSDF.format(startDate);
			// Every day of one holiday points to the same detail map.
			objFinalMap.put(key, hoildayDetailMap);
			calStart = Calendar.getInstance();
			calStart.setTime(startDate);
			calStart.add(Calendar.DATE, 1);
			startDate = calStart.getTime();
		}
	}
}
