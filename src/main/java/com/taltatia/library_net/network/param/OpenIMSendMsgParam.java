/*
 * Describes one message-send request as a Serializable bean: sender and receiver accounts, a sync
 * flag, a random int, a timestamp, a custom data string and a list of body entries. Each
 * MsgBodyBean pairs a type string with untyped content, and TIMCustomElemBean is one content shape
 * made of four strings. Callers build the whole tree through setters; nothing here checks,
 * defaults or fills a value, so unset objects stay null and unset numbers stay 0.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;
import java.util.List;

public class OpenIMSendMsgParam implements Serializable {

    /**
     * The capitalised field names are kept exactly as written, so any serializer that uses field
     * names emits these same keys.
     */
    private int SyncOtherMachine;
    private String From_Account;
    private String To_Account;
    private int MsgRandom;
    /**
     * Held as a long, unlike MsgRandom, so values beyond the int range of about 2.1 billion are
     * kept intact.
     */
    private long MsgTimeStamp;
    private String CloudCustomData;
    private List<MsgBodyBean> MsgBody;

    public int getSyncOtherMachine() {
        return SyncOtherMachine;
    }

    public void setSyncOtherMachine(int SyncOtherMachine) {
        this.SyncOtherMachine = SyncOtherMachine;
    }

    public String getFrom_Account() {
        return From_Account;
    }

    public void setFrom_Account(String From_Account) {
        this.From_Account = From_Account;
    }

    public String getTo_Account() {
        return To_Account;
    }

    public void setTo_Account(String To_Account) {
        this.To_Account = To_Account;
    }

    public int getMsgRandom() {
        return MsgRandom;
    }

    public void setMsgRandom(int MsgRandom) {
        this.MsgRandom = MsgRandom;
    }

    public long getMsgTimeStamp() {
        return MsgTimeStamp;
    }

    public void setMsgTimeStamp(long MsgTimeStamp) {
        this.MsgTimeStamp = MsgTimeStamp;
    }

    public String getCloudCustomData() {
        return CloudCustomData;
    }

    public void setCloudCustomData(String CloudCustomData) {
        this.CloudCustomData = CloudCustomData;
    }

    public List<MsgBodyBean> getMsgBody() {
        return MsgBody;
    }

    /**
     * Stores the caller's list itself, so later edits to that list change this request, and under
     * Java serialization the list and every element in it must be serializable.
     */
    public void setMsgBody(List<MsgBodyBean> MsgBody) {
        this.MsgBody = MsgBody;
    }

    public static class MsgBodyBean  implements Serializable {

        private String MsgType;
        /**
         * Typed as Object so any content fits, TIMCustomElemBean included; under Java
         * serialization a value here that is not Serializable makes writeObject throw
         * NotSerializableException.
         */
        private Object MsgContent;

        public String getMsgType() {
            return MsgType;
        }

        public void setMsgType(String MsgType) {
            this.MsgType = MsgType;
        }

        public Object getMsgContent() {
            return MsgContent;
        }

        public void setMsgContent(Object MsgContent) {
            this.MsgContent = MsgContent;
        }


        /**
         * One content shape with four string fields, all null until set; it is not tied to
         * MsgContent by any code here.
         */
        public static class TIMCustomElemBean  implements Serializable {

            private String Data;
            private String Desc;
            private String Ext;
            private String Sound;

            public String getData() {
                return Data;
            }

            public void setData(String Data) {
                this.Data = Data;
            }

            public String getDesc() {
                return Desc;
            }

            public void setDesc(String Desc) {
                this.Desc = Desc;
            }

            public String getExt() {
                return Ext;
            }

            public void setExt(String Ext) {
                this.Ext = Ext;
            }

            public String getSound() {
                return Sound;
            }

            public void setSound(String Sound) {
                this.Sound = Sound;
            }
        }
    }
}
