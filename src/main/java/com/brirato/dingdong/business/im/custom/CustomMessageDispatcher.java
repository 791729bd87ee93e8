/*
 * Renders custom IM messages. For a message whose element is custom, onDraw decodes the element's
 * JSON payload and picks a drawer by its customMessageType. It hands the drawer the message, the
 * type, the converted UI settings, the listener and the typed body data, then lets it draw into
 * the parent. Drawers are cached per MessageInfo, so a message drawn again reuses its drawer
 * instance.
 */
package com.brirato.dingdong.business.im.custom;

import android.content.Context;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.brirato.dingdong.MainModuleInit;
import com.brirato.dingdong.business.im.custom.drawer.common.ICustomMessageDrawer;
import com.brirato.dingdong.business.im.custom.drawer.common.MessageBaseDrawer;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.network.bean.CustomBaseBean;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CustomMessageDispatcher implements IOnCustomMessageDrawListener {

    private Gson gson = new Gson();

    /**
     * Drawers keyed by message; entries are only ever added in this class.
     */
    private Map<MessageInfo, ICustomMessageDrawer<?>> drawerMap = new HashMap<>();

    private CustomMessageListener customMessageListener;

    public CustomMessageDispatcher(CustomMessageListener customMessageListener) {
        this.customMessageListener = customMessageListener;
    }

    @SuppressWarnings("unchecked")
    private <T> ICustomMessageDrawer<T> getDrawer(MessageInfo messageInfo, int customType) {
        ICustomMessageDrawer drawer = drawerMap.get(messageInfo);
        if (drawer == null) {
            // An unknown type gives null from mapDrawer, and that null is cached too; onDraw's
            // setter calls on it then throw into its catch, so such a message draws nothing.
            drawer = MessageTypeMapping.mapDrawer(customType);
            drawerMap.put(messageInfo, drawer);
        }
        return drawer;
    }

    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo messageInfo) {
        if (messageInfo.getTimMessage().getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM)
            return;
        // Any parse, cast or lookup failure below lands in the catch, where it is only printed and
        // drawing is skipped.
        try {
            V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            String json = new String(customElem.getData());
            CustomBaseBean customBaseBean = gson.fromJson(json, CustomBaseBean.class);
            Context context = MainModuleInit.getApplication().getApplicationContext();
            ICustomMessageDrawer drawer = getDrawer(messageInfo, customBaseBean.getCustomMessageType());
            MessageBaseDrawer messageBaseDrawer = (MessageBaseDrawer) drawer;
            messageBaseDrawer.setMessageInfo(messageInfo);
            messageBaseDrawer.setType(customBaseBean.getCustomMessageType());
            messageBaseDrawer.setCustomUIBean(convertUIBean(customBaseBean.getUi()));
            messageBaseDrawer.setCustomMessageListener(customMessageListener);

            // The payload is read twice: Gson gives the envelope's type and ui, and org.json
            // extracts customMessageData so Gson can parse it again into the class that
            // Utils.ClassUtil.getParameterizedClass derives from the drawer.
            JSONObject objectData = new JSONObject(json).getJSONObject("customMessageData");
            Class bodyDataClass = Utils.ClassUtil.getParameterizedClass(drawer);
            messageBaseDrawer.setCustomBaseBean(gson.fromJson(objectData.toString(), (Type) bodyDataClass));
            drawer.draw(context, parent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Converts the loosely typed ui value by serializing it back to JSON and parsing that as
     * CustomUIBean; a failure in either step yields null, which is still passed to
     * setCustomUIBean.
     */
    private CustomUIBean convertUIBean(Object uiObj) {
        CustomUIBean customUIBean = null;
        try {
            String json = gson.toJson(uiObj);
            customUIBean = gson.fromJson(json, CustomUIBean.class);
        } catch (Exception e) {
            customUIBean = null;
        }
        return customUIBean;
    }
}
