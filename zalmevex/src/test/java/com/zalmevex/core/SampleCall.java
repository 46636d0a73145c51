package com.zalmevex.core;

import com.lanrenor.server.global.ApplicationStartAPI;
import com.lanrenor.server.proxy.VoiceElementInterface;
import com.lanrenor.server.session.CallEndAPI;
import com.lanrenor.server.session.CallStartAPI;
import com.lanrenor.server.session.DecisionElementData;
import com.lanrenor.server.session.ElementAPI;
import com.lanrenor.server.voiceElement.DecisionElementBase;
import com.lanrenor.server.xml.VoiceElementConfig;
import com.zalmevex.framework.loader.bean.voice.Audioitem;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the server's part for the call tests as the example does: AIRTEL_AFRICA started once on the
 * sample framework folder, then one call per object whose steps run in order. Audio items read back
 * as "~/" + file for a static item on the call's default audio path, the file alone for any other
 * static item, and "Class(input>output:data)" for a say-it-smart item.
 */
class SampleCall {

	static ApplicationStartAPI app;
	final CallStartAPI call;

	/** A call from 254712345678 to 100; pairs are the call's own session variables, name then value. */
	SampleCall(String... pairs) throws Exception {
		if (app == null) {
			app = new ApplicationStartAPI("AIRTEL_AFRICA");
			new AppStart().onStartApplication(app);
		}
		call = new CallStartAPI(app.getApplicationAPI(), "S1", "254712345678", "100");
		for (int i = 0; i < pairs.length; i += 2)
			call.setSessionData(pairs[i], pairs[i + 1]);
		new CallStart().onStartCall(call);
	}

	/** Runs a voice element; the caller's answer is the exit state and element data pairs. */
	VoiceElementConfig voice(VoiceElementInterface element, String name, String exit, String... data)
			throws Exception {
		ElementAPI api = new ElementAPI(call, name);
		VoiceElementConfig config = element.getConfig(name, api, new VoiceElementConfig());
		for (int i = 0; i < data.length; i += 2)
			api.setElementData(data[i], data[i + 1]);
		api.setExitState(exit);
		return config;
	}

	String decide(DecisionElementBase element, String name) throws Exception {
		DecisionElementData data = new DecisionElementData(call, name);
		String exit = element.doDecision(name, data);
		data.setExitState(exit);
		return exit;
	}

	void end(String how) {
		new ServionCallEnd().onCallEnd(new CallEndAPI(call, how));
	}

	Object get(String name) {
		return call.getSessionData(name);
	}

	void set(String name, Object value) {
		call.setSessionData(name, value);
	}

	boolean logged(String text) {
		for (String entry : call.getActivityLog())
			if (entry.contains(text))
				return true;
		return false;
	}

	/** "name:count" of each audio group, in the order the element set them. */
	static List<String> groups(VoiceElementConfig config) {
		List<String> names = new ArrayList<String>();
		for (VoiceElementConfig.AudioGroup group : config.getAudioGroups())
			names.add(group.getName() + ":" + group.getCount());
		return names;
	}

	static VoiceElementConfig.AudioGroup group(VoiceElementConfig config, String name, int count) {
		for (VoiceElementConfig.AudioGroup group : config.getAudioGroups())
			if (group.getName().equals(name) && group.getCount() == count)
				return group;
		throw new AssertionError("no audio group " + name + ":" + count + " in " + groups(config));
	}

	static List<String> items(VoiceElementConfig config, String name, int count) {
		List<String> items = new ArrayList<String>();
		for (VoiceElementConfig.AudioItem item : group(config, name, count).getAudioItems()) {
			if (item instanceof VoiceElementConfig.StaticAudio) {
				VoiceElementConfig.StaticAudio audio = (VoiceElementConfig.StaticAudio) item;
				items.add((audio.isUseDefaultAudioPath() ? "~/" : "") + audio.getFile());
			} else {
				VoiceElementConfig.SayItSmart sis = (VoiceElementConfig.SayItSmart) item;
				items.add(sis.getSisClass().substring(sis.getSisClass().lastIndexOf('.') + 1) + "("
						+ sis.getInputFormat() + ">" + sis.getOutputFormat() + ":" + sis.getData() + ")");
			}
		}
		return items;
	}

	static List<String> initial(VoiceElementConfig config) {
		return items(config, "initial_audio_group", 1);
	}

	static Audioitem item(String value, String type, String defaultPath) {
		Audioitem item = new Audioitem();
		item.setValue(value);
		item.setType(type);
		item.setDefaultpath(defaultPath);
		return item;
	}
}
