/*
 * Case-insensitive name ordering for AppInfo. When both differing characters lie outside Latin-1,
 * they are ranked by their Hanyu Pinyin spellings from pinyin4j.
 */
package com.melrania.poppy.UI.app;

import java.util.Comparator;

import com.melrania.poppy.model.AppInfo;

import net.sourceforge.pinyin4j.PinyinHelper;

public final class NameComparator implements Comparator {

	/**
	 * Concatenates the readings that pinyin4j returns; null or empty input gives an empty string,
	 * which sorts before any spelling.
	 */
	private static String join(String[] s) {
		StringBuffer sb = new StringBuffer();
		
		if (null!=s && s.length>0) {
			for (int i=0; i<s.length; i++) {
				sb.append(s[i]);
			}
		}
		
		return sb.toString();
	}
	
	@Override
	public final int compare(Object one, Object another) {
		AppInfo sOne = (AppInfo) one;
		AppInfo sAnother = (AppInfo) another;
		
		String appOne = sOne.getName();
		String appAnother = sAnother.getName();
		
		int iTmp = 0;
		// Only compares up to the length of the shorter name. If that prefix matches, the shorter
		// name comes first, e.g. "Map" before "Maps" gives 3 - 4 = -1.
		int leng = appOne.length() > appAnother.length() ? appAnother.length() : appOne.length();
		for (int i = 0; i < leng; i++) {
			char cOne = Character.toLowerCase(appOne.charAt(i));
			char cAnother = Character.toLowerCase(appAnother.charAt(i));
			
			if (cOne != cAnother) {
				// If either character is below 255, the raw code difference decides, so Latin
				// letters sort before CJK characters.
				if (cOne < 255 || cAnother < 255) {
					iTmp = cOne - cAnother;
					break;
				} else {
					// both characters are outside Latin-1: compare their phonetic spellings
					String sOneTmp = join(PinyinHelper.toHanyuPinyinStringArray(cOne));
					String sAnotherTmp = join(PinyinHelper.toHanyuPinyinStringArray(cAnother));
					iTmp = sOneTmp.compareToIgnoreCase(sAnotherTmp);
					// Characters with the same spelling fall back to code order, so two distinct
					// characters are never reported as equal.
					if (0==iTmp) {
						iTmp = cOne - cAnother;
					}
					break;
				}
			}
		}
		
		return (iTmp==0) ? appOne.length() - appAnother.length() : iTmp;
	}

}
