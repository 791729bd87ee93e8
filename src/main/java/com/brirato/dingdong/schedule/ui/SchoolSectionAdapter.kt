/*
 * Draws each school section as a button with its name, styled by the section's isSelected flag.
 * ScheduleActivity changes those flags and asks for a redraw.
 */
package com.brirato.dingdong.schedule.ui

import android.widget.Button
import com.brirato.dingdong.schedule.R
import com.brirato.dingdong.util.resource2Color
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.GetSchoolSectionsBean

class SchoolSectionAdapter(sections: List<GetSchoolSectionsBean>) :
    BaseAdapter<GetSchoolSectionsBean, IBaseViewHolder>(
        R.layout.schedule_item_school_section
    ,
        sections
    ) {
    override fun convert(helper: IBaseViewHolder, item: GetSchoolSectionsBean) {
        val btn = helper.getView<Button>(R.id.btnSchoolSection)
        helper.setText(R.id.btnSchoolSection, item.sectionName)
        // Both branches set the text colour and the background, so a recycled button never keeps
        // the other state's look.
        if (!item.isSelected) {
            btn.setTextColor(resource2Color(R.color.text_color2))
            btn.setBackgroundResource(R.drawable.shape_s_f5f6f7_c6)
        } else {
            btn.setTextColor(resource2Color(R.color.main_color))
            btn.setBackgroundResource(R.drawable.shape_bg_r_6_s_33296fa)

        }
    }
}
