/*
 * Styles small label views for group types and organisation authentication states, keyed by string
 * codes compared with TextUtils.equals. setGroupView and setOrgAuth make the label visible first.
 * They then set the text, background drawable and text colour for each known code. getGroupType
 * returns only the label text for a group code. The methods treat unknown codes differently, so
 * for codes outside 0 to 3 the text drawn by setGroupView and the text from getGroupType can
 * differ.
 */
package com.brirato.dingdong.util

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brirato.dingdong.R

object GroupTypeViewUtil {

    @JvmStatic
    fun setGroupView(groupView: TextView, type: String, context: Context) {
        // Visibility is reset first because code 3 hides the label. Any code other than 0 to 3
        // leaves the view visible with its earlier text, background and colour.
        groupView.visibility = View.VISIBLE
        when {
            TextUtils.equals(type, "1") -> {
                groupView.text = context.getString(R.string.home_school_type)
                groupView.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_bg_group_type_blue)
                groupView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.group_type_blue
                    )
                )
            }
            TextUtils.equals(type, "2") -> {
                groupView.text = context.getString(R.string.prepare_lesson_type)
                groupView.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_bg_group_type_red)
                groupView.setTextColor(ContextCompat.getColor(context, R.color.group_type_prepare_lesson))
            }
            // Code 3 sets its text but hides the view, keeping whatever background and colour it
            // had.
            TextUtils.equals(type, "3") -> {
                groupView.text = context.getString(R.string.nomal_type)
                groupView.visibility = View.GONE
            }
            TextUtils.equals(type, "0") -> {
                groupView.text = context.getString(R.string.class_type)
                groupView.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_bg_group_type_yellow)
                groupView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.group_type_home_school
                    )
                )
            }
        }
    }

    @JvmStatic
    fun getGroupType(type: String) =
        when {
            TextUtils.equals(type, "1") -> resourceString(R.string.home_school_type)
            TextUtils.equals(type, "2") -> resourceString(R.string.prepare_lesson_type)
            TextUtils.equals(type, "0") -> resourceString(R.string.class_type)
            else -> resourceString(R.string.nomal_type)
        }

    @JvmStatic
    fun setOrgAuth(groupView: TextView, type: String, context: Context) {
        // As in setGroupView, visibility is restored first. Codes outside 0 to 4 keep the earlier
        // text and style.
        groupView.visibility = View.VISIBLE
        when {
            // Codes 1 and 0 share one label, using the same red background and prepare-lesson
            // colour as code 4.
            TextUtils.equals(type, "1") || TextUtils.equals(type, "0") -> {
                groupView.text = "未认证"
                groupView.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_bg_group_type_red)
                groupView.setTextColor(ContextCompat.getColor(context, R.color.group_type_prepare_lesson))
            }
            TextUtils.equals(type, "2") -> {
                groupView.text = "已认证"
                groupView.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_bg_group_type_green)
                groupView.setTextColor(ContextCompat.getColor(context, R.color.group_type_green))
            }
            TextUtils.equals(type, "3") -> {
                groupView.text = "已驳回"
                groupView.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_bg_group_type_yellow)
                groupView.setTextColor(
                    ContextCompat.getColor(context, R.color.group_type_home_school)
                )
            }
            TextUtils.equals(type, "4") -> {
                groupView.text = "已封禁"
                groupView.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_bg_group_type_red)
                groupView.setTextColor(ContextCompat.getColor(context, R.color.group_type_prepare_lesson))
            }
        }
    }
}
