/*
 * Region tree node that can feed a picker wheel, showing its region name as each item's text.
 */
package com.brirato.dingdong.ui.main.talk.creategroup.type;

import com.contrarywind.interfaces.IPickerViewData;
import com.taltatia.library_net.network.bean.GetSysRegionTreeBean;

/**
 * 创建群聊的选班级的bean
 */
public class PickClassBean extends GetSysRegionTreeBean implements IPickerViewData {
  @Override
  public String getPickerViewText() {
    return getRegionName();
  }
}
