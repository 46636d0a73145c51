/*
 * Splits a comma-separated string into Audioitem beans, one per piece and in order, logging each
 * one; for "a.wav,b.wav" the list holds two items. String.split keeps empty pieces between commas
 * and drops trailing ones.
 */
package com.zalmevex.framework.loader.util;

import com.zalmevex.framework.loader.bean.voice.Audioitem;
import com.zalmevex.framework.loader.common.AppLogging;

import java.util.ArrayList;
import java.util.List;

public class LoaderUtilities {
	public List<Audioitem> createListOfAudioItem(String strValue){
		List<Audioitem> listAudioItems = new ArrayList<Audioitem>();
		Audioitem beanAudioItem = null;
		String[] audioItems = strValue.split(",");
		for(String audioItem: audioItems){
			beanAudioItem = new Audioitem();
			beanAudioItem.setValue(audioItem);
			AppLogging.InfoLog(new StringBuilder("Audio Item added :").append(beanAudioItem.getValue()).toString());
			listAudioItems.add(beanAudioItem);
		}
		return listAudioItems;
	}
}
