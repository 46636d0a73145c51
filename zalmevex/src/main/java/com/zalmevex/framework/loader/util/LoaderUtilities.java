package com.zalmevex.framework.loader.util;

import com.zalmevex.framework.loader.bean.voice.Audioitem;
import com.zalmevex.framework.loader.common.AppLogging;

import java.util.ArrayList;
import java.util.List;

public class LoaderUtilities {
	public List<Audioitem> setListOfAudioItem(String strValue){
		List<Audioitem> listAudioItems = new ArrayList<Audioitem>();
		Audioitem beanRoAudioItem = null;
		// strValue must be non-null. split drops trailing empty strings: "a,b," gives two items,
		// while "a,,b" keeps an empty middle item.
		String[] audioItems = strValue.split(",");
		// split only yields Strings, so the instanceof check always passes.
		for(Object temp: audioItems){
			if(temp instanceof String){
				beanRoAudioItem = new Audioitem();
				beanRoAudioItem.setValue((String)temp);
				AppLogging.InfoLog(new StringBuilder("Audio Item added :").append(beanRoAudioItem.getValue()).toString());
				listAudioItems.add(beanRoAudioItem);
			}
		}
		return listAudioItems;
	}
}
