/*
 * Model for a mixed search: one result holds a list of sections, each a ResultBean tagged with one
 * of the TYPE_ constants and a title. Each section carries one of four hit lists. Hits for
 * contacts, groups, and chat history or files share ISearchBean, so highlight keys are read and
 * written the same way for all of them. Contact and group hits also implement Selectable so a
 * selection state can be kept per hit. Chat and file hits extend IMBaseBean, which lets each hit
 * keep the Tencent IM V2TIMMessage it came from.
 */
package com.brirato.dingdong.biz_im.bean;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.taltatia.library_net.network.bean.plus.Selectable;

import java.util.List;

public class HybridSearchResult {
    /**
     * Section type codes stored in ResultBean.type, running from 1 to 4; a ResultBean whose type
     * was never set keeps 0, which matches none of them.
     */
    public static final int TYPE_CONTACT=1; //通讯录
    public static final int TYPE_GROUP=2; //群聊天
    public static final int TYPE_CHAT_HISTORY=3; //聊天记录
    public static final int TYPE_FILE=4; //文件记录


    /**
     * Ordered list of sections; null until setResultBeans is called.
     */
    private List<ResultBean> resultBeans;

    public List<ResultBean> getResultBeans() {
        return resultBeans;
    }

    public void setResultBeans(List<ResultBean> resultBeans) {
        this.resultBeans = resultBeans;
    }

    /**
     * One section of the result; nothing ties type to which list is filled, so readers pick the
     * list by checking type (for example type 4 means fileData).
     */
    public static class ResultBean{
        /**
         * Defaults to false; the setter is setLocalSearch rather than setIsLocalSearch.
         */
        private boolean isLocalSearch;
        private int type;
        private String title;

        /**
         * At most one of these four lists is expected to be read per section, chosen by type; the
         * others may stay null.
         */
        private List<ContactResultBean> contactData;
        private List<GroupSearchBean> groupData;
        private List<ChatHistoryBean> chatHistoryData;
        /**
         * File hits reuse ChatHistoryBean, so they carry the same name, date, summary,
         * conversation id and message as chat history hits.
         */
        private List<ChatHistoryBean> fileData;

        public boolean isLocalSearch() {
            return isLocalSearch;
        }

        public void setLocalSearch(boolean localSearch) {
            isLocalSearch = localSearch;
        }

        public void setGroupData(List<GroupSearchBean> groupData) {
            this.groupData = groupData;
        }

        public void setChatHistoryData(List<ChatHistoryBean> chatHistoryData) {
            this.chatHistoryData = chatHistoryData;
        }

        public List<GroupSearchBean> getGroupData() {
            return groupData;
        }

        public List<ChatHistoryBean> getChatHistoryData() {
            return chatHistoryData;
        }

        public List<ChatHistoryBean> getFileData() {
            return fileData;
        }

        public void setFileData(List<ChatHistoryBean> fileData) {
            this.fileData = fileData;
        }

        public List<ContactResultBean> getContactData() {
            return contactData;
        }

        public void setContactData(List<ContactResultBean> contactData) {
            this.contactData = contactData;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * 联系人
     */
    public static class ContactResultBean implements ISearchBean,Selectable, SmallSpanBean {
        private String name;
        private String userID;
        private String headUrl;

        /**
         * Backing flag for Selectable; written through setSelect and false until then.
         */
        private boolean isSelected;

        /**
         * Text exposed through SmallSpanBean; ContactResultBean is the only type in this document
         * that implements it.
         */
        private String smallString;

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        /**
         * Declared below its accessors; free-text identity, null until set.
         */
        private String identity;

        private String organizeId;
        private String organizeName;
        private String schoolBusinessId;
        private String schoolName;

        /**
         * Keys to highlight in the displayed text; the setter keeps the given list reference as
         * is.
         */
        private List<String> highLightKey;

        @Override
        public List<String> getHighLightKey() {
            return highLightKey;
        }

        @Override
        public void setHighLightKey(List<String> highLightKey) {
            this.highLightKey=highLightKey;
        }



        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public boolean isSelected() {
            return isSelected;
        }

        @Override
        public void setSelect(boolean select) {
            isSelected=select;
        }


        @Override
        public String getSmallString() {
            return smallString;
        }

        @Override
        public void setSmallString(String small) {
            smallString=small;
        }

        public String getOrganizeId() {
            return organizeId;
        }

        public void setOrganizeId(String organizeId) {
            this.organizeId = organizeId;
        }

        public String getOrganizeName() {
            return organizeName;
        }

        public void setOrganizeName(String organizeName) {
            this.organizeName = organizeName;
        }

        public String getSchoolBusinessId() {
            return schoolBusinessId;
        }

        public void setSchoolBusinessId(String schoolBusinessId) {
            this.schoolBusinessId = schoolBusinessId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }
    }

    /**
     * Group hit that keeps both the IM conversation id and the group id, since the two are set
     * separately and may differ.
     */
    public static class GroupSearchBean implements  ISearchBean,Selectable{

        private String name;
        private String date;
        private String chatSummary;
        private String headUrl;
        private String conversationID;
        private String groupId;

        /**
         * Selection state for Selectable, false until setSelect is called.
         */
        private boolean isSelected;

        private List<String> highLightKey;

        @Override
        public List<String> getHighLightKey() {
            return highLightKey;
        }

        @Override
        public void setHighLightKey(List<String> highLightKey) {
            this.highLightKey=highLightKey;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getConversationID() {
            return conversationID;
        }

        public void setConversationID(String conversationID) {
            this.conversationID = conversationID;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getChatSummary() {
            return chatSummary;
        }

        public void setChatSummary(String chatSummary) {
            this.chatSummary = chatSummary;
        }

        @Override
        public boolean isSelected() {
            return isSelected;
        }

        @Override
        public void setSelect(boolean select) {
            isSelected=select;
        }
    }

    /**
     * Hit for a chat history or file match; extending IMBaseBean lets it hold the V2TIMMessage
     * that matched.
     */
    public static class ChatHistoryBean extends IMBaseBean implements ISearchBean {
        private String name;
        private String date;
        private String chatSummary;
        private String headUrl;
        /**
         * Conversation the matched message belongs to, set separately from the message itself.
         */
        private String conversationID;

        private List<String> highLightKey;

        @Override
        public List<String> getHighLightKey() {
            return highLightKey;
        }

        @Override
        public void setHighLightKey(List<String> highLightKey) {
            this.highLightKey=highLightKey;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getConversationID() {
            return conversationID;
        }

        public void setConversationID(String conversationID) {
            this.conversationID = conversationID;
        }
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getChatSummary() {
            return chatSummary;
        }

        public void setChatSummary(String chatSummary) {
            this.chatSummary = chatSummary;
        }
    }

    /**
     * Base class that carries one Tencent IM V2TIMMessage; null until setV2TIMMessage is called.
     */
    public static class IMBaseBean{
        private V2TIMMessage v2TIMMessage;

        public V2TIMMessage getV2TIMMessage() {
            return v2TIMMessage;
        }

        public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
            this.v2TIMMessage = v2TIMMessage;
        }
    }

    /**
     * Shared by contact, group and chat hits so highlighting code can take any of them without
     * knowing the concrete type.
     */
    public interface ISearchBean{
        List<String> getHighLightKey();
        void setHighLightKey(List<String> highLightKey);
    }
    /**
     * Getter and setter for an extra short string; ContactResultBean backs it with smallString.
     */
    public interface SmallSpanBean{
        void setSmallString(String s);
        String getSmallString();
    }

}
