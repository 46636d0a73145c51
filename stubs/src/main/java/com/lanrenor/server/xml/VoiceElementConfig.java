// Stand-in of the voice server API: a plain version of what the server provides, for building and the example.
package com.lanrenor.server.xml;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.lanrenor.server.session.ElementAPI;

/** What a voice element configures: audio groups, settings and VXML properties. */
public class VoiceElementConfig {

	private final Map<String, AudioGroup> audioGroups = new LinkedHashMap<>();
	private final Map<String, List<String>> settings = new LinkedHashMap<>();
	private final Map<String, String> vxmlProperties = new LinkedHashMap<>();

	public VoiceElementConfig() {
	}

	public void setVxmlProperty(String name, String value) {
		vxmlProperties.put(name, value);
	}

	public Map<String, String> getVxmlProperties() {
		return vxmlProperties;
	}

	/** A group of the same name and count is replaced. */
	public void setAudioGroup(AudioGroup group) {
		audioGroups.put(group.getName() + ":" + group.getCount(), group);
	}

	public List<AudioGroup> getAudioGroups() {
		return new ArrayList<>(audioGroups.values());
	}

	public void setSettingValue(String name, String value) {
		List<String> values = new ArrayList<>();
		values.add(value);
		settings.put(name, values);
	}

	public void addSettingValue(String name, String value) {
		settings.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
	}

	public boolean containsSetting(String name) {
		return settings.containsKey(name);
	}

	/** The setting's first value, or null. */
	public String getSettingValue(String name, ElementAPI data) {
		List<String> values = settings.get(name);
		return values == null || values.isEmpty() ? null : values.get(0);
	}

	public Map<String, List<String>> getSettings() {
		return settings;
	}

	public abstract class AudioItem {
	}

	public class StaticAudio extends AudioItem {
		private final String text;
		private final String file;
		/** An item uses the call's default audio path unless told otherwise. */
		private boolean useDefaultAudioPath = true;

		public StaticAudio(String text, String file) {
			this.text = text;
			this.file = file;
		}

		public void setUseDefaultAudioPath(boolean useDefaultAudioPath) {
			this.useDefaultAudioPath = useDefaultAudioPath;
		}

		public String getText() {
			return text;
		}

		public String getFile() {
			return file;
		}

		public boolean isUseDefaultAudioPath() {
			return useDefaultAudioPath;
		}
	}

	public class SayItSmart extends AudioItem {
		private final String sisClass;
		private final String inputFormat;
		private final String outputFormat;
		private final Object data;
		private boolean useRecordedAudio;
		private String audioPath;
		private String fileset;
		private String audioType;

		public SayItSmart(String sisClass, String inputFormat, String outputFormat, Object data) {
			this.sisClass = sisClass;
			this.inputFormat = inputFormat;
			this.outputFormat = outputFormat;
			this.data = data;
		}

		public void setUseRecordedAudio(boolean useRecordedAudio) {
			this.useRecordedAudio = useRecordedAudio;
		}

		public void setAudioPath(String audioPath) {
			this.audioPath = audioPath;
		}

		public void setFileset(String fileset) {
			this.fileset = fileset;
		}

		public void setAudioType(String audioType) {
			this.audioType = audioType;
		}

		public String getSisClass() {
			return sisClass;
		}

		public String getInputFormat() {
			return inputFormat;
		}

		public String getOutputFormat() {
			return outputFormat;
		}

		public Object getData() {
			return data;
		}

		public String getFileset() {
			return fileset;
		}

		public String getAudioPath() {
			return audioPath;
		}

		public String getAudioType() {
			return audioType;
		}

		public boolean isUseRecordedAudio() {
			return useRecordedAudio;
		}
	}

	public class AudioGroup {
		private final String name;
		private final int count;
		private boolean bargein;
		private final List<AudioItem> audioItems = new ArrayList<>();

		/** bargein is the group's initial barge-in. */
		public AudioGroup(String name, boolean bargein, int count) {
			this.name = name;
			this.bargein = bargein;
			this.count = count;
		}

		public void addAudioItem(AudioItem item) {
			audioItems.add(item);
		}

		public void setBargein(boolean bargein) {
			this.bargein = bargein;
		}

		public String getName() {
			return name;
		}

		public int getCount() {
			return count;
		}

		public boolean isBargein() {
			return bargein;
		}

		public List<AudioItem> getAudioItems() {
			return audioItems;
		}
	}
}
