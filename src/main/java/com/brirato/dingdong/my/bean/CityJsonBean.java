/*
 * Lets a region-tree entry appear in a picker by returning its region name as the text each option
 * shows.
 */
package com.brirato.dingdong.my.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.taltatia.library_net.network.bean.GetSysRegionTreeBean;

public class CityJsonBean extends GetSysRegionTreeBean implements IPickerViewData {

    @Override
    public String getPickerViewText() {
        return getRegionName();
    }
}
