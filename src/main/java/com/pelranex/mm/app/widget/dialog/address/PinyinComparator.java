/*
 * Orders address entries by sort letters, placing every "#" entry after the lettered ones and
 * comparing the rest as plain strings, so "A", then "B", then "#".
 */
package com.pelranex.mm.app.widget.dialog.address;

import java.util.Comparator;

public class PinyinComparator implements Comparator<AddressCommonUseBean> {

	public int compare(AddressCommonUseBean o1, AddressCommonUseBean o2) {
		if (o2.getSortLetters().equals("#")){
			return o1.getSortLetters().equals("#") ? 0 : -1;
		}else if (o1.getSortLetters().equals("#")){
			return 1;
		}else{
			return o1.getSortLetters().compareTo(o2.getSortLetters());
		}
	}

}
