/*
 * Wraps a region-tree entry so a picker widget can list it, using the region name as each row's
 * display text.
 */
package com.brirato.dingdong.ui.main.my.userinfo.basic.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.taltatia.library_net.network.bean.GetSysRegionTreeBean;

public class CityJsonBean extends GetSysRegionTreeBean implements IPickerViewData {


    @Override
    public String getPickerViewText() {
        return getRegionName();
    }

}
