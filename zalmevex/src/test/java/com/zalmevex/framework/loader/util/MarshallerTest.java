/*
 * Checks Marshaller.readXML, which validates XML against a schema file and unmarshals it into
 * beans keyed by file name. Given a file path, it reads that one file and throws on a validation
 * failure. Given a folder, it reads each file and leaves out any that fail. setUp writes a small
 * schema into the temporary folder; tests pass either nulls or a ready context and unmarshaller as
 * the last two arguments.
 */
package com.zalmevex.framework.loader.util;

import static org.junit.Assert.assertEquals;

import com.zalmevex.framework.loader.bean.data.Data;
import com.zalmevex.framework.loader.common.AppLogging;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import javax.xml.bind.JAXBContext;

import org.apache.log4j.Logger;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.SAXParseException;

public class MarshallerTest {

	/**
	 * Allows only str children, each needing a name attribute, so a nameless str or an int element
	 * fails validation.
	 */
	private static final String XSD = "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'>"
			+ "<xs:element name='data'><xs:complexType><xs:sequence>"
			+ "<xs:element name='str' maxOccurs='unbounded'><xs:complexType><xs:simpleContent>"
			+ "<xs:extension base='xs:string'><xs:attribute name='name' use='required'/>"
			+ "<xs:attribute name='scope'/></xs:extension></xs:simpleContent></xs:complexType></xs:element>"
			+ "</xs:sequence></xs:complexType></xs:element></xs:schema>";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private String xsd;

	@Before
	public void setUp() throws Exception {
		AppLogging.setLoggerInfo(Logger.getLogger("info"));
		AppLogging.setLoggerError(Logger.getLogger("error"));
		xsd = write("data.xsd", XSD).getPath();
	}

	/**
	 * Parent folders are made first, so names like audio/Welcome.xml work.
	 */
	private File write(String name, String text) throws Exception {
		File file = new File(tmp.getRoot(), name);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes("UTF-8"));
		return file;
	}

	private static String str(String name, String value) {
		return "<data><str name='" + name + "' scope='app'>" + value + "</str></data>";
	}

	@Test
	public void readsOneFileKeyedByItsNameWhateverTheSeparators() throws Exception {
		write("application/appglobconfig.xml", str("A_STR", "x"));
		// The path is rewritten with backslashes; the key should still be the bare file name.
		String windowsPath = tmp.getRoot().getPath().replace('/', '\\') + "\\application\\appglobconfig.xml";
		Map<String, Data> beans = new Marshaller().readXML(windowsPath, xsd, Data.class, null, null);
		// Turning the key set into a list checks that exactly one key exists and what it is.
		assertEquals(Arrays.asList("appglobconfig.xml"), Arrays.asList(beans.keySet().toArray()));
		assertEquals("A_STR", beans.get("appglobconfig.xml").getString().get(0).getName());
		assertEquals("x", beans.get("appglobconfig.xml").getString().get(0).getValue());
	}

	@Test
	public void readsEachFileOfAFolderAndSkipsOneThatFailsItsSchema() throws Exception {
		write("audio/Welcome.xml", str("W", "welcome"));
		write("audio/Goodbye.prompt.xml", str("G", "bye"));
		write("audio/Broken.xml", "<data><str>no name</str></data>");
		JAXBContext context = JAXBContext.newInstance(Data.class);
		Map<String, Data> beans = new Marshaller().readXML(tmp.getRoot() + "/audio/", xsd, Data.class, context,
				context.createUnmarshaller());
		// Keys come back in name order and keep every dot before .xml. Broken.xml, whose str lacks
		// a name, is left out without an exception.
		assertEquals(Arrays.asList("Goodbye.prompt.xml", "Welcome.xml"), Arrays.asList(beans.keySet().toArray()));
		assertEquals("bye", beans.get("Goodbye.prompt.xml").getString().get(0).getValue());
	}

	@Test(expected = SAXParseException.class)
	public void aSingleFileThatFailsItsSchemaThrows() throws Exception {
		// int is not allowed by the schema, so validating this single file throws
		// SAXParseException.
		File file = write("sessionconfig.xml", "<data><int name='N'>1</int></data>");
		new Marshaller().readXML(file.getPath(), xsd, Data.class, null, null);
	}
}
