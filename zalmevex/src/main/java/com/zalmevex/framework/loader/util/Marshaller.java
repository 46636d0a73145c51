package com.zalmevex.framework.loader.util;

import com.zalmevex.framework.loader.common.AppLogging;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBIntrospector;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

/**
 * Reads configuration XML into JAXB beans after validating it against its XSD. This is not
 * javax.xml.bind.Marshaller: it only reads.
 */
public class Marshaller {

	/**
	 * Reads one XML file, or every file of a folder, into beans of the given root class, keyed by
	 * file name (a folder's files in name order). Each file is validated against the XSD first.
	 * The unmarshaller given is used, else one of the context given, else one of a context made for
	 * the root class. Paths may use "\\" or "/"; both become the platform's separator.
	 * A single file that cannot be read or validated throws; in a folder such a file is logged and
	 * skipped, and the other files are still read.
	 */
	public <T> Map<String, T> readXML(String fileOrFolder, String xsdPath, Class<T> root, JAXBContext context,
			Unmarshaller um) throws Exception {
		Schema schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
				.newSchema(new File(toPlatformPath(xsdPath)));
		if (um == null) {
			um = (context != null ? context : JAXBContext.newInstance(root)).createUnmarshaller();
		}
		Map<String, T> beans = new LinkedHashMap<String, T>();
		File source = new File(toPlatformPath(fileOrFolder));
		if (source.isDirectory()) {
			File[] files = source.listFiles(File::isFile);
			Arrays.sort(files);
			for (File file : files) {
				try {
					beans.put(file.getName(), read(file, schema, root, um));
				} catch (Exception e) {
					AppLogging.ErrorLog(" Skipped " + file.getName() + " : ", e);
				}
			}
		} else {
			beans.put(source.getName(), read(source, schema, root, um));
		}
		return beans;
	}

	private <T> T read(File file, Schema schema, Class<T> root, Unmarshaller um) throws Exception {
		schema.newValidator().validate(new StreamSource(file));
		return root.cast(JAXBIntrospector.getValue(um.unmarshal(file)));
	}

	private static String toPlatformPath(String path) {
		return path.replace('\\', File.separatorChar).replace('/', File.separatorChar);
	}
}
