package com.zalmevex.framework.creator.voice;

import com.zalmevex.core.SessionAPI;
import com.zalmevex.framework.loader.bean.voice.Session;

import java.util.Iterator;
import java.util.List;

/**
 * Abstract process for a typical work of creating different CVP voice elements.
 */

public abstract class ElementBase implements ElementBaseInterface {

	/** cData is a object of type SessionAPI. It gives access to the session data that 
     *  can be stored in IVR session.
	 */
	protected SessionAPI cData = null;

	/** ElementBase is a class constructor ElementBase.
	 *  @param cData An object of type SessionAPI used to get the session data.
	 */
	public ElementBase(SessionAPI cData) {
		this.cData = cData;
	}
			
		/** setSessionData stores each entry of the List<Session> object in the
		 *  IVR session. Entries of type "session" take their value from the session
		 *  variable named by the entry value.
		 *  @param lstSession List<Session>
		 */
		protected void setSessionData(List<Session> lstSession){
			Session beanSession = null;
			String sessionName = "NA"; 
			String sessionValue = "NA";
			String type = "static";
			String scope = null;
			try {
				if (lstSession!= null && !lstSession.isEmpty()) {
					for (Iterator<Session> iterator = lstSession.iterator();iterator.hasNext();) {
						// Each entry has its own try, so a failing entry is logged and the
						// remaining entries are still stored.
						try {
							beanSession = iterator.next();
							type = beanSession.getType();
							sessionName = beanSession.getName();
							sessionValue = beanSession.getValue();
							scope = beanSession.getScope();
							
							// A "session" entry is resolved through the session: its value names
							// another session variable, and that variable's data is stored
							// instead. A null or single-space value is stored unchanged.
							if ("session".equalsIgnoreCase(type) && (sessionValue != null && !" ".equals(sessionValue))) {
								sessionValue = (String) this.cData.getSessionData(sessionValue);
							}	
							// Entries with a null or single-space name are never stored.
							if (sessionName != null && !" ".equals(sessionName)) {
								this.cData.addToLog("Session Name : "+sessionName
									+" -> Session Value : "+sessionValue
									+" -> Scope : "+scope);
								this.cData.setSessionData(sessionName, sessionValue);	
							}
						}catch (Exception e) {
							cData.StackTrace(e);
						}
					}
				}
			}catch (Exception e) {
				cData.StackTrace(e);
			}finally{
				lstSession = null;
			}
		}		 
}
