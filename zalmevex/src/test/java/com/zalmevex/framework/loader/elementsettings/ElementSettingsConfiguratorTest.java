/*
 * Checks how ElementSettingsConfigurator gathers settings and audio groups. addSettings merges
 * setting lists into one map by name, with later values replacing earlier ones. setAudioGroup
 * indexes audio items by group name, then by count, into a list in document order. read turns an
 * XML fragment into a JAXB bean of any root type, so tests need no files.
 */
package com.zalmevex.framework.loader.elementsettings;

import static org.junit.Assert.assertEquals;

import com.zalmevex.framework.loader.bean.action.Settings;
import com.zalmevex.framework.loader.bean.elementsetting.Element;
import com.zalmevex.framework.loader.bean.voice.Audiogroups;
import com.zalmevex.framework.loader.bean.voice.Audioitem;
import com.zalmevex.framework.loader.common.AppLogging;

import java.io.StringReader;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.transform.stream.StreamSource;

import org.apache.log4j.Logger;
import org.junit.Before;
import org.junit.Test;

public class ElementSettingsConfiguratorTest {

	/**
	 * A new configurator per test, because JUnit creates a fresh instance for each test.
	 */
	private final ElementSettingsConfigurator configurator = new ElementSettingsConfigurator();

	@Before
	public void setUp() {
		AppLogging.setLoggerInfo(Logger.getLogger("info"));
		AppLogging.setLoggerError(Logger.getLogger("error"));
	}

	/**
	 * Unmarshalling with a declared type means the root element needs no XmlRootElement mapping;
	 * getValue unwraps the returned JAXBElement.
	 */
	private static <T> T read(String xml, Class<T> type) throws Exception {
		return JAXBContext.newInstance(type).createUnmarshaller()
				.unmarshal(new StreamSource(new StringReader(xml)), type).getValue();
	}

	@Test
	public void keepsSettingsByNameAndAudioItemsByGroupAndCount() throws Exception {
		configurator.addSettings(read("<settings><setting name='timeout'>5s</setting>"
				+ "<setting name='bargein' type='session'>S_B</setting></settings>", Settings.class));
		configurator.addSettings(read("<settings><setting name='timeout'>7s</setting></settings>", Settings.class));
		// The second call overrides timeout from 5s to 7s, while bargein from the first call
		// stays.
		assertEquals("7s", configurator.getSettings().get("timeout"));
		assertEquals("S_B", configurator.getSettings().get("bargein"));

		// A group without a name becomes initial_audio_group and one without a count gets 1. Items
		// keep their order, so index 1 under count 2 is the DIGIT item.
		configurator.setAudioGroup(read("<audiogroups>"
				+ "<audiogroup name='nomatch_audio_group' count='1'><audioitem>sorry</audioitem></audiogroup>"
				+ "<audiogroup name='nomatch_audio_group' count='2'><audioitem>again</audioitem>"
				+ "<audioitem say-as='DIGIT'>S_PIN</audioitem></audiogroup>"
				+ "<audiogroup><audioitem>welcome</audioitem></audiogroup></audiogroups>", Audiogroups.class));
		Map<String, Map<Integer, List<Audioitem>>> groups = configurator.getAudioGroups();
		assertEquals("sorry", groups.get("nomatch_audio_group").get(1).get(0).getValue());
		List<Audioitem> second = groups.get("nomatch_audio_group").get(2);
		assertEquals("DIGIT", second.get(1).getSayAs());
		assertEquals("welcome", groups.get("initial_audio_group").get(1).get(0).getValue());
	}

	@Test
	public void takesTheSettingsAndAudioGroupsOfAnElementSetting() throws Exception {
		Element element = read("<element name='MAIN_Menu'><settings><setting name='timeout'>5s</setting></settings>"
				+ "<audiogroups><audiogroup><audioitem>welcome</audioitem></audiogroup></audiogroups></element>", Element.class);
		// An element setting's own settings and audiogroups feed the same two methods.
		configurator.addSettings(element.getSettings());
		configurator.setAudioGroup(element.getAudiogroups());
		assertEquals("5s", configurator.getSettings().get("timeout"));
		assertEquals("welcome", configurator.getAudioGroups().get("initial_audio_group").get(1).get(0).getValue());
	}

	@Test
	public void laterAudioGroupsReplaceEarlierOnesButNullKeepsThem() throws Exception {
		configurator.setAudioGroup(read("<audiogroups><audiogroup><audioitem>a</audioitem></audiogroup>"
				+ "</audiogroups>", Audiogroups.class));
		configurator.setAudioGroup(read("<audiogroups><audiogroup name='noinput_audio_group'>"
				+ "<audioitem>b</audioitem></audiogroup></audiogroups>", Audiogroups.class));
		// Each non-null call replaces the whole group map, so only noinput from the second call
		// remains; null leaves that map as it was.
		configurator.setAudioGroup(null);
		assertEquals(1, configurator.getAudioGroups().size());
		assertEquals("b", configurator.getAudioGroups().get("noinput_audio_group").get(1).get(0).getValue());
	}
}
