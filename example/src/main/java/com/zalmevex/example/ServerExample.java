/*
 * Drives a voice application outside the voice server. The application is started once, then the
 * script file named by the first argument is read line by line. Each line names a class that is
 * built by reflection and run according to the interface it implements. The variable call carries
 * state between steps: a call start step replaces it, and the voice element, decision and call end
 * steps after it read and write that call's session. A script therefore needs its call start line
 * before the other steps of a call, because until then call is null.
 */
package com.zalmevex.example;

import com.lanrenor.server.global.ApplicationStartAPI;
import com.lanrenor.server.proxy.StartCallInterface;
import com.lanrenor.server.proxy.VoiceElementInterface;
import com.lanrenor.server.sayitsmart.SayItSmartContent;
import com.lanrenor.server.sayitsmart.SayItSmartPlugin;
import com.lanrenor.server.session.APIBase;
import com.lanrenor.server.session.CallEndAPI;
import com.lanrenor.server.session.CallStartAPI;
import com.lanrenor.server.session.DecisionElementData;
import com.lanrenor.server.session.ElementAPI;
import com.lanrenor.server.voiceElement.DecisionElementBase;
import com.lanrenor.server.xml.VoiceElementConfig;
import com.zalmevex.core.AppStart;
import com.zalmevex.core.ServionCallEnd;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the voice server's part: starts the application on the framework folder named by the
 * system property zalmevex.framework.path, then runs a call script, one step a line:
 * element name, class, exit state ("-" where the class decides it), name=value pairs.
 * The call start step takes session, ani, dnis and the call's own session variables; a voice
 * element step's pairs are its element
 * data (the caller's answer); the call end step's exit state is how the call ended.
 */
public class ServerExample {

	public static void main(String[] args) throws Exception {
		// One application object serves the whole run, and its ApplicationAPI is handed to every
		// call start step below.
		ApplicationStartAPI application = new ApplicationStartAPI("AIRTEL_AFRICA");
		// Runs before any script line is read, so whatever the start class stores in application
		// or global data is in place for the first call.
		new AppStart().onStartApplication(application);
		APIBase call = null;
		for (String line : Files.readAllLines(Paths.get(args[0]))) {
			// Trimming first keeps a leading space from making an empty first word; a blank line
			// becomes one empty word and is skipped by the check below.
			String[] words = line.trim().split("\\s+");
			if (words.length < 3 || words[0].startsWith("#"))
				continue;
			String name = words[0], exitState = words[2];
			Map<String, String> pairs = new HashMap<String, String>();
			// Each pair is split at its first '=', so "a=b=c" gives key a and value b=c. A word
			// without '=' makes substring(0, -1) throw and ends the run, and a repeated key keeps
			// its last value.
			for (int i = 3; i < words.length; i++)
				pairs.put(words[i].substring(0, words[i].indexOf('=')), words[i].substring(words[i].indexOf('=') + 1));
			// A fresh instance is made for each line, so a class used by two steps keeps no fields
			// between them; the class needs a no-argument constructor.
			Object step = Class.forName(words[1]).getDeclaredConstructor().newInstance();
			System.out.println("== " + name + " (" + words[1] + ")");
			// The types are checked in this order, so a class implementing more than one of them
			// runs only the first matching branch. A class matching none is built and its name
			// printed, nothing more.
			if (step instanceof StartCallInterface) {
				// remove takes session, ani and dnis out of the map, so the loop below stores only
				// the remaining pairs; a missing key is passed as null.
				CallStartAPI callStart = new CallStartAPI(application.getApplicationAPI(), pairs.remove("session"),
						pairs.remove("ani"), pairs.remove("dnis"));
				// Further pairs are the call's own variables, such as a call id, in its session.
				for (Map.Entry<String, String> pair : pairs.entrySet())
					callStart.setSessionData(pair.getKey(), pair.getValue());
				((StartCallInterface) step).onStartCall(callStart);
				// Printed after onStartCall, so the output shows what the start class set.
				System.out.println("   root document properties: " + callStart.getRootDocumentProperties());
				System.out.println("   default audio path: " + callStart.getDefaultAudioPath());
				call = callStart;
			} else if (step instanceof VoiceElementInterface) {
				// A new element API is made for each step, bound to the current call and named by
				// the script's first word.
				ElementAPI element = new ElementAPI(call, name);
				// The element gets an empty configuration as its defaults; printing needs the call
				// to resolve default audio paths.
				print(((VoiceElementInterface) step).getConfig(name, element, new VoiceElementConfig()), call);
				// Element data, standing for the caller's answer, is set from the script's pairs
				// only after getConfig has run.
				for (Map.Entry<String, String> pair : pairs.entrySet())
					element.setElementData(pair.getKey(), pair.getValue());
				element.setExitState(exitState);
				System.out.println("   exit state: " + exitState + " " + pairs);
			} else if (step instanceof DecisionElementBase) {
				DecisionElementData decision = new DecisionElementData(call, name);
				// A decision step's exit state comes from the class, so the script's third word is
				// not used here.
				String exit = ((DecisionElementBase) step).doDecision(name, decision);
				decision.setExitState(exit);
				System.out.println("   exit state: " + exit);
			} else if (step instanceof ServionCallEnd) {
				((ServionCallEnd) step).onCallEnd(new CallEndAPI(call, exitState));
				// Printed after onCallEnd, so the dump shows everything the call's steps left in
				// its session.
				System.out.println("   session data:");
				for (Map.Entry<String, Object> data : call.getSessionDataMap().entrySet())
					System.out.println("     " + data.getKey() + " = " + data.getValue());
			}
		}
	}

	/** Prints what an element configured, say-it-smart items rendered through their plug-in. */
	private static void print(VoiceElementConfig config, APIBase call) {
		for (VoiceElementConfig.AudioGroup group : config.getAudioGroups()) {
			System.out.println("   audio group " + group.getName() + " count=" + group.getCount() + " bargein="
					+ group.isBargein());
			for (VoiceElementConfig.AudioItem item : group.getAudioItems()) {
				// Any item that is not static audio is cast to SayItSmart; any other item type
				// would throw ClassCastException.
				if (item instanceof VoiceElementConfig.StaticAudio) {
					VoiceElementConfig.StaticAudio audio = (VoiceElementConfig.StaticAudio) item;
					// With the default-path flag set, the call's default audio path goes before
					// the file name; otherwise the name prints as stored.
					System.out.println("     audio "
							+ (audio.isUseDefaultAudioPath() ? call.getDefaultAudioPath() : "") + audio.getFile());
				} else {
					System.out.println("     say-it-smart " + render((VoiceElementConfig.SayItSmart) item));
				}
			}
		}
		for (Map.Entry<String, List<String>> setting : config.getSettings().entrySet())
			System.out.println("   setting " + setting.getKey() + " = " + setting.getValue());
		for (Map.Entry<String, String> property : config.getVxmlProperties().entrySet())
			System.out.println("   vxml property " + property.getKey() + " = " + property.getValue());
	}

	/**
	 * Renders one say-it-smart item as a header of class, formats and data, followed by each
	 * content item in order.
	 */
	private static String render(VoiceElementConfig.SayItSmart item) {
		StringBuilder text = new StringBuilder(item.getSisClass() + " " + item.getInputFormat() + "->"
				+ item.getOutputFormat() + " data=" + item.getData() + ":");
		try {
			// The plug-in is loaded by the class name the item stores, with one new instance per
			// item.
			SayItSmartPlugin plugin = (SayItSmartPlugin) Class.forName(item.getSisClass()).getDeclaredConstructor()
					.newInstance();
			// Recorded audio asks the plug-in for files, otherwise for TTS; both calls take the
			// item's data, formats and fileset unchanged.
			SayItSmartContent content = item.isUseRecordedAudio()
					? plugin.convertToFiles(item.getData(), item.getInputFormat(), item.getOutputFormat(), item.getFileset())
					: plugin.convertToTTS(item.getData(), item.getInputFormat(), item.getOutputFormat(), item.getFileset());
			// A pause prints its length, a file prints with the item's audio path before it, and
			// an item with neither prints its transcript in quotes.
			for (int i = 0; i < content.size(); i++) {
				if (content.isPause(i))
					text.append(" [pause ").append(content.getPauseLength(i)).append("ms]");
				else if (content.getFile(i) != null)
					text.append(" ").append(item.getAudioPath()).append(content.getFile(i));
				else
					text.append(" \"").append(content.getTranscript(i)).append("\"");
			}
		} catch (Exception e) {
			// Any failure, from a missing class to the plug-in's own refusal, is appended to the
			// text instead of thrown, so the rest of the configuration still prints.
			text.append(" error: ").append(e.getMessage());
		}
		return text.toString();
	}
}
