/*
 * Draws IM custom messages by parsing each message's JSON payload and picking a drawer for its
 * numeric custom type. It fills that drawer with the message, its type, its UI settings, the
 * listener and the typed payload, then lets it draw into the row's view group. Drawers come from
 * MessageTypeMapping and are cached per MessageInfo in the drawers map, so a redrawn message
 * reuses the same drawer instance.
 */
package com.brirato.dingdong.im.drawer;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.brirato.dingdong.biz.bean.CustomUIBean;
import com.brirato.dingdong.im.drawer.base.ICustomMessageDrawer;
import com.brirato.dingdong.im.drawer.base.MessageBaseDrawer;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.network.bean.CustomBaseBean;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CustomMessageDispatcher implements IOnCustomMessageDrawListener {

    /**
     * This class never removes entries, so the map grows with each distinct message that is drawn.
     */
    public Map<MessageInfo, ICustomMessageDrawer<?>> drawers = new HashMap<>();

    public CustomMessageListener listener;

    public Gson gson;

    public CustomMessageDispatcher(CustomMessageListener listener) {
        this.gson = new Gson();
        this.listener = listener;
    }

    /**
     * ui 对象 -> CustomUIBean，转换失败返回 null
     */
    public final CustomUIBean toCustomUIBean(Object object) {

        try {
            // The JSON round trip turns whatever object the ui field was read into into a
            // CustomUIBean; any failure in either step returns null.
            return gson.fromJson(gson.toJson(object), CustomUIBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public final <T> ICustomMessageDrawer<T> getDrawer(MessageInfo messageInfo, int type) {
        ICustomMessageDrawer<T> iCustomMessageDrawer = (ICustomMessageDrawer<T>) drawers.get(messageInfo);
        if (iCustomMessageDrawer == null) {
            // For a type with no mapping, mapDrawer returns null and null is stored, so each later
            // call for that message maps again.
            iCustomMessageDrawer = (ICustomMessageDrawer<T>) MessageTypeMapping.mapDrawer(type);
            drawers.put(messageInfo, iCustomMessageDrawer);
        }
        return iCustomMessageDrawer;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo messageInfo) {
        if (messageInfo.getTimMessage().getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return;
        }
        try {
            V2TIMCustomElem elem = messageInfo.getTimMessage().getCustomElem();
            // The bytes are decoded with the platform default charset.
            String data = new String(elem.getData());
            CustomBaseBean customBaseBean = gson.fromJson(data, CustomBaseBean.class);
            ICustomMessageDrawer<?> iCustomMessageDrawer = getDrawer(messageInfo, customBaseBean.getCustomMessageType());
            MessageBaseDrawer baseDrawer = (MessageBaseDrawer) iCustomMessageDrawer;
            baseDrawer.setMessageInfo(messageInfo);
            baseDrawer.setType(customBaseBean.getCustomMessageType());
            baseDrawer.setCustomUIBean(toCustomUIBean(customBaseBean.getUi()));
            baseDrawer.setCustomMessageListener(listener);
            JSONObject jsonObject = new JSONObject(data);
            // The payload is read a second time as a JSONObject so that only its customMessageData
            // object is turned into the drawer's parameter class; a missing key or a null drawer
            // throws, the catch below prints it, and nothing is drawn.
            jsonObject = jsonObject.getJSONObject("customMessageData");
            baseDrawer.setCustomBaseBean(gson.fromJson(jsonObject.toString(), (Type) Utils.ClassUtil.getParameterizedClass(iCustomMessageDrawer)));
            if (parent.getContext() != null) {
                iCustomMessageDrawer.draw(parent.getContext(), parent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
