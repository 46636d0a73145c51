// Stand-in of the voice server API (com.lanrenor.server); the real server is not part of this project.
package com.lanrenor.server.sayitsmart;

/** A plug-in that maps a speech service's fileset to one of its own. */
public interface ConvertedLanrenorSayItSmartPlugin {

	String convertFileset(int speechService, String fileset);
}
