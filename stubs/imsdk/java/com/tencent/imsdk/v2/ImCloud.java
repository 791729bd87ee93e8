// Stand-in for the Tencent IM cloud: the server side of the IM SDK stand-in. One in-memory state per
// process, shared by every client: accounts and profiles, friend lists, groups and their members,
// the messages of every conversation and each user's view of them (read position, deletions,
// pinning, receive option). Events for a user who is not logged in on any client wait until that
// user logs in; a user's login on one client ends it on the others. The app's backend stand-in
// reaches it through com.tencent.imsdk.stub.ImServer.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

public final class ImCloud {
    /** The message text that mentions everybody in a group. */
    static final String AT_ALL_TAG = "__kImSDK_MesssageAtALL__";
    static final int MAX_PAYLOAD = 12 * 1024;

    private static final ImCloud INSTANCE = new ImCloud();

    public static ImCloud get() {
        return INSTANCE;
    }

    // ------------------------------------------------------------------ state

    static final class Account {
        final String id;
        String nick;
        String face;
        String signature;
        final HashMap<String, byte[]> custom = new HashMap<>();

        Account(String id) {
            this.id = id;
        }
    }

    static final class Friend {
        String remark;
        final long addTime;

        Friend(long addTime) {
            this.addTime = addTime;
        }
    }

    static final class Member {
        final String userId;
        int role;
        String nameCard;
        final long joinTime;
        long muteUntil;
        final Map<String, byte[]> custom = new HashMap<>();

        Member(String userId, int role, long joinTime) {
            this.userId = userId;
            this.role = role;
            this.joinTime = joinTime;
        }
    }

    static final class Group {
        final String id;
        final String type;
        String name;
        String face;
        String intro;
        String notification;
        String owner;
        final long createTime;
        boolean allMuted;
        final Map<String, byte[]> custom = new HashMap<>();
        final LinkedHashMap<String, Member> members = new LinkedHashMap<>();

        Group(String id, String type, long createTime) {
            this.id = id;
            this.type = type;
            this.createTime = createTime;
        }
    }

    static final class Record {
        final V2TIMMessage msg;         // canonical copy: sender, target, element, time, seq
        final String thread;
        final String localOnlyFor;      // a failed send, visible to its sender only
        String revoker;
        final Set<String> readBy = new HashSet<>();

        Record(V2TIMMessage msg, String thread, String localOnlyFor) {
            this.msg = msg;
            this.thread = thread;
            this.localOnlyFor = localOnlyFor;
        }

        boolean isGroup() {
            return msg.getGroupID() != null;
        }
    }

    /** One user's state of one conversation. */
    static final class ConvState {
        long readSeq;
        long clearedSeq;
        long hiddenSeq = -1;
        boolean pinned;
        long pinTime;
        int recvOpt;
        final Set<String> deleted = new HashSet<>();
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, LinkedHashMap<String, Friend>> friends = new HashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<String, List<Record>> threads = new HashMap<>();
    private final Map<String, Record> records = new HashMap<>();
    private final Map<String, Map<String, ConvState>> states = new HashMap<>();
    private final Map<String, Map<String, String>> localCustomData = new HashMap<>();
    private final Map<String, List<Event>> pending = new HashMap<>();
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private long seqCounter;
    /** The app server's member-exit callback (group id, the members who left), or null. */
    private volatile BiConsumer<String, List<String>> memberExit;

    private ImCloud() {
    }

    /** Forgets everything (accounts, friends, groups, messages, waiting events). */
    public synchronized void reset() {
        accounts.clear();
        friends.clear();
        groups.clear();
        threads.clear();
        records.clear();
        states.clear();
        localCustomData.clear();
        pending.clear();
    }

    long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ------------------------------------------------------------------ clients and events

    /** A logged-in client. */
    interface Client {
        String loginUser();

        void onEvent(Event event);

        /** The cloud ended this client's login (a login elsewhere, or the server's kick). */
        void onKickedOffline();
    }

    /** Something a user has to be told; turned into listener calls by the client. */
    static final class Event {
        static final int NEW_MESSAGE = 1, C2C_RECEIPT = 2, GROUP_RECEIPT = 3, REVOKED = 4,
                GROUP_INFO_CHANGED = 5, MEMBER_KICKED = 6, GROUP_DISMISSED = 7, MEMBER_MUTED = 8, MEMBER_ENTER = 9, QUIT = 10;
        final int kind;
        final String id;            // message id, reader id or group id
        final String groupId;
        final long value;           // receipt timestamp or mute seconds
        final String op;            // operator
        final List<String> users;
        final List<V2TIMGroupChangeInfo> changes;

        Event(int kind, String id, String groupId, long value, String op, List<String> users, List<V2TIMGroupChangeInfo> changes) {
            this.kind = kind;
            this.id = id;
            this.groupId = groupId;
            this.value = value;
            this.op = op;
            this.users = users;
            this.changes = changes;
        }
    }

    void connect(Client client) {
        String user = client.loginUser();
        // one login per account and platform (every client here is of one platform): the earlier one ends
        kick(user, client);
        List<Event> waiting;
        synchronized (this) {
            if (!clients.contains(client)) {
                clients.add(client);
            }
            waiting = pending.remove(user);
        }
        if (waiting != null) {
            for (Event e : waiting) {
                client.onEvent(e);
            }
        }
    }

    void disconnect(Client client) {
        clients.remove(client);
    }

    /** The server's kick: ends the user's login on every client. */
    public void kick(String user) {
        kick(user, null);
    }

    /** Ends the user's login on every client but except (null: on all of them); each is told it was kicked offline. */
    void kick(String user, Client except) {
        for (Client c : clients) {
            if (c != except && user.equals(c.loginUser())) {
                clients.remove(c);
                c.onKickedOffline();
            }
        }
    }

    private void post(String user, Event event) {
        boolean delivered = false;
        for (Client c : clients) {
            if (user.equals(c.loginUser())) {
                c.onEvent(event);
                delivered = true;
            }
        }
        if (!delivered) {
            synchronized (this) {
                pending.computeIfAbsent(user, k -> new ArrayList<>()).add(event);
            }
        }
    }

    private void postAll(Iterable<String> users, String except, Event event) {
        for (String u : users) {
            if (!u.equals(except)) {
                post(u, event);
            }
        }
    }

    // ------------------------------------------------------------------ accounts

    public synchronized boolean hasAccount(String userId) {
        return accounts.containsKey(userId);
    }

    /** Creates the account when missing; null arguments leave a field as it is. */
    public synchronized void importAccount(String userId, String nick, String faceUrl) {
        Account a = accounts.computeIfAbsent(userId, Account::new);
        if (nick != null) a.nick = nick;
        if (faceUrl != null) a.face = faceUrl;
    }

    public synchronized void setProfileCustom(String userId, String key, byte[] value) {
        Account a = accounts.computeIfAbsent(userId, Account::new);
        if (value == null) {
            a.custom.remove(key);
        } else {
            a.custom.put(key, value);
        }
    }

    synchronized V2TIMUserFullInfo userInfo(String userId) {
        Account a = accounts.get(userId);
        if (a == null) return null;
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.set(a.id, a.nick, a.face, a.signature, a.custom);
        return info;
    }

    // ------------------------------------------------------------------ friends

    public synchronized void addFriend(String a, String b) {
        long t = now();
        accounts.computeIfAbsent(a, Account::new);
        accounts.computeIfAbsent(b, Account::new);
        friends.computeIfAbsent(a, k -> new LinkedHashMap<>()).putIfAbsent(b, new Friend(t));
        friends.computeIfAbsent(b, k -> new LinkedHashMap<>()).putIfAbsent(a, new Friend(t));
    }

    public synchronized void deleteFriend(String a, String b) {
        if (friends.containsKey(a)) friends.get(a).remove(b);
        if (friends.containsKey(b)) friends.get(b).remove(a);
    }

    synchronized int relation(String me, String other) {
        boolean mine = friends.containsKey(me) && friends.get(me).containsKey(other);
        boolean theirs = friends.containsKey(other) && friends.get(other).containsKey(me);
        if (mine && theirs) return V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY;
        if (mine) return V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST;
        if (theirs) return V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_OTHER_FRIEND_LIST;
        return V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_NONE;
    }

    synchronized List<V2TIMFriendInfo> friendList(String me) {
        List<V2TIMFriendInfo> list = new ArrayList<>();
        LinkedHashMap<String, Friend> mine = friends.get(me);
        if (mine != null) {
            for (String id : mine.keySet()) {
                list.add(friendInfo(me, id));
            }
        }
        return list;
    }

    synchronized V2TIMFriendInfo friendInfo(String me, String other) {
        V2TIMFriendInfo info = new V2TIMFriendInfo();
        info.setUserID(other);
        Friend f = friends.containsKey(me) ? friends.get(me).get(other) : null;
        info.setFriendRemark(f == null ? null : f.remark);
        V2TIMUserFullInfo profile = userInfo(other);
        if (profile == null) {
            profile = new V2TIMUserFullInfo();
            profile.set(other, null, null, null, null);
        }
        info.setUserProfile(profile);
        return info;
    }

    /** Sets the remark of a friend; false when other is not in me's friend list. */
    synchronized boolean setRemark(String me, String other, String remark) {
        Friend f = friends.containsKey(me) ? friends.get(me).get(other) : null;
        if (f == null) return false;
        f.remark = remark;
        return true;
    }

    private String remarkOf(String me, String other) {
        Friend f = friends.containsKey(me) ? friends.get(me).get(other) : null;
        return f == null ? null : f.remark;
    }

    // ------------------------------------------------------------------ groups (server side)

    /** Creates a group with its owner and members; a "joined" tip opens its conversation. */
    public void createGroup(String groupId, String type, String name, String owner, List<String> memberIds,
                            String faceUrl, Map<String, byte[]> customInfo) {
        List<String> joined = new ArrayList<>();
        Record tip;
        synchronized (this) {
            if (groups.containsKey(groupId)) {
                throw new IllegalStateException("group exists: " + groupId);
            }
            Group g = new Group(groupId, type == null ? "Work" : type, now());
            g.name = name;
            g.face = faceUrl;
            g.owner = owner;
            if (customInfo != null) g.custom.putAll(customInfo);
            accounts.computeIfAbsent(owner, Account::new);
            g.members.put(owner, new Member(owner, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER, now()));
            joined.add(owner);
            if (memberIds != null) {
                for (String m : memberIds) {
                    if (!g.members.containsKey(m)) {
                        accounts.computeIfAbsent(m, Account::new);
                        g.members.put(m, new Member(m, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER, now()));
                        joined.add(m);
                    }
                }
            }
            groups.put(groupId, g);
            tip = addTip(g, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_JOIN, owner, joined, null);
        }
        postAll(new ArrayList<>(joined), null, newMessageEvent(tip));
    }

    public void addGroupMembers(String groupId, String op, List<String> userIds) {
        List<String> added = new ArrayList<>();
        Record tip;
        List<String> all;
        synchronized (this) {
            Group g = requireGroup(groupId);
            for (String u : userIds) {
                if (!g.members.containsKey(u)) {
                    accounts.computeIfAbsent(u, Account::new);
                    g.members.put(u, new Member(u, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER, now()));
                    added.add(u);
                }
            }
            if (added.isEmpty()) return;
            tip = addTip(g, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_INVITE, op, added, null);
            all = new ArrayList<>(g.members.keySet());
        }
        postAll(all, null, newMessageEvent(tip));
        postAll(all, null, new Event(Event.MEMBER_ENTER, null, groupId, 0, op, added, null));
    }

    /** Removes members (a kick by op, or a quit when op is the leaving member). */
    public void removeGroupMembers(String groupId, String op, List<String> userIds) {
        List<String> removed = new ArrayList<>();
        List<String> before;
        Record tip;
        boolean quit;
        synchronized (this) {
            Group g = requireGroup(groupId);
            before = new ArrayList<>(g.members.keySet());
            for (String u : userIds) {
                if (g.members.remove(u) != null) removed.add(u);
            }
            if (removed.isEmpty()) return;
            quit = removed.size() == 1 && removed.get(0).equals(op);
            tip = addTip(g, quit ? V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_QUIT : V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_KICKED,
                    op, removed, null);
        }
        postAll(before, quit ? op : null, newMessageEvent(tip));
        if (quit) {
            post(op, new Event(Event.QUIT, null, groupId, 0, op, removed, null));
        } else {
            postAll(before, null, new Event(Event.MEMBER_KICKED, null, groupId, 0, op, removed, null));
        }
        BiConsumer<String, List<String>> exit = memberExit;
        if (exit != null) exit.accept(groupId, removed);
    }

    /** The app server hears of every member who leaves a group (removed or quit), as the real IM's callback tells it. */
    public void onMemberExit(BiConsumer<String, List<String>> callback) {
        memberExit = callback;
    }

    public void dismissGroup(String groupId, String op) {
        List<String> members;
        synchronized (this) {
            Group g = requireGroup(groupId);
            members = new ArrayList<>(g.members.keySet());
            groups.remove(groupId);
        }
        postAll(members, null, new Event(Event.GROUP_DISMISSED, null, groupId, 0, op, null, null));
    }

    /** Changes group fields (null = unchanged) with a tip and an info-changed event to every member. */
    public void changeGroupInfo(String groupId, String op, String name, String faceUrl, String intro, String notification,
                                Boolean allMuted, Map<String, byte[]> customInfo) {
        List<V2TIMGroupChangeInfo> changes = new ArrayList<>();
        Record tip;
        List<String> members;
        synchronized (this) {
            Group g = requireGroup(groupId);
            if (name != null) {
                g.name = name;
                changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NAME, null, name));
            }
            if (faceUrl != null) {
                g.face = faceUrl;
                changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_FACE_URL, null, faceUrl));
            }
            if (intro != null) {
                g.intro = intro;
                changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_INTRODUCTION, null, intro));
            }
            if (notification != null) {
                g.notification = notification;
                changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NOTIFICATION, null, notification));
            }
            if (allMuted != null) {
                g.allMuted = allMuted;
                changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_SHUT_UP_ALL, null, String.valueOf(allMuted)));
            }
            if (customInfo != null) {
                for (Map.Entry<String, byte[]> e : customInfo.entrySet()) {
                    g.custom.put(e.getKey(), e.getValue());
                    changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_CUSTOM, e.getKey(),
                            e.getValue() == null ? null : new String(e.getValue())));
                }
            }
            if (changes.isEmpty()) return;
            tip = addTip(g, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_GROUP_INFO_CHANGE, op, null, changes);
            members = new ArrayList<>(g.members.keySet());
        }
        postAll(members, null, newMessageEvent(tip));
        postAll(members, null, new Event(Event.GROUP_INFO_CHANGED, null, groupId, 0, op, null, changes));
    }

    public void setMemberRole(String groupId, String op, String userId, int role) {
        Record tip;
        List<String> members;
        synchronized (this) {
            Group g = requireGroup(groupId);
            Member m = g.members.get(userId);
            if (m == null || m.role == role) return;
            m.role = role;
            tip = addTip(g, role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN
                            ? V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_SET_ADMIN : V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_CANCEL_ADMIN,
                    op, Collections.singletonList(userId), null);
            members = new ArrayList<>(g.members.keySet());
        }
        postAll(members, null, newMessageEvent(tip));
    }

    public void transferOwner(String groupId, String op, String newOwner) {
        List<V2TIMGroupChangeInfo> changes = new ArrayList<>();
        Record tip;
        List<String> members;
        synchronized (this) {
            Group g = requireGroup(groupId);
            Member to = g.members.get(newOwner);
            if (to == null) throw new IllegalArgumentException("not a member: " + newOwner);
            Member from = g.members.get(g.owner);
            if (from != null) from.role = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
            to.role = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER;
            g.owner = newOwner;
            changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_OWNER, null, newOwner));
            tip = addTip(g, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_GROUP_INFO_CHANGE, op, null, changes);
            members = new ArrayList<>(g.members.keySet());
        }
        postAll(members, null, newMessageEvent(tip));
        postAll(members, null, new Event(Event.GROUP_INFO_CHANGED, null, groupId, 0, op, null, changes));
    }

    /** Mutes a member for seconds (0 lifts the mute). */
    public void muteMember(String groupId, String op, String userId, long seconds) {
        Record tip;
        List<String> members;
        synchronized (this) {
            Group g = requireGroup(groupId);
            Member m = g.members.get(userId);
            if (m == null) throw new IllegalArgumentException("not a member: " + userId);
            m.muteUntil = seconds <= 0 ? 0 : now() + seconds;
            tip = addTip(g, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_MEMBER_INFO_CHANGE, op, Collections.singletonList(userId), null);
            members = new ArrayList<>(g.members.keySet());
        }
        postAll(members, null, newMessageEvent(tip));
        postAll(members, null, new Event(Event.MEMBER_MUTED, userId, groupId, Math.max(0, seconds), op, null, null));
    }

    public synchronized void setNameCard(String groupId, String userId, String nameCard) {
        Member m = requireGroup(groupId).members.get(userId);
        if (m != null) m.nameCard = nameCard;
    }

    /** A member's custom field in the group (e.g. "ddGroupRole", "ddRealName"); null removes it. */
    public synchronized void setMemberCustom(String groupId, String userId, String key, byte[] value) {
        Member m = requireGroup(groupId).members.get(userId);
        if (m == null) throw new IllegalArgumentException("not a member: " + userId);
        if (value == null) {
            m.custom.remove(key);
        } else {
            m.custom.put(key, value);
        }
    }

    public synchronized boolean hasGroup(String groupId) {
        return groups.containsKey(groupId);
    }

    public synchronized List<String> groupMembers(String groupId) {
        Group g = groups.get(groupId);
        return g == null ? new ArrayList<>() : new ArrayList<>(g.members.keySet());
    }

    /** The members muted now, each with the time (seconds) their mute ends. */
    public synchronized Map<String, Long> mutedMembers(String groupId) {
        Map<String, Long> out = new LinkedHashMap<>();
        Group g = groups.get(groupId);
        if (g == null) return out;
        for (Member m : g.members.values()) {
            if (m.muteUntil > now()) out.put(m.userId, m.muteUntil);
        }
        return out;
    }

    private Group requireGroup(String groupId) {
        Group g = groups.get(groupId);
        if (g == null) throw new IllegalArgumentException("no such group: " + groupId);
        return g;
    }

    synchronized Group group(String groupId) {
        return groups.get(groupId);
    }

    synchronized int role(String groupId, String userId) {
        Group g = groups.get(groupId);
        Member m = g == null ? null : g.members.get(userId);
        return m == null ? 0 : m.role;
    }

    private Record addTip(Group g, int type, String op, List<String> users, List<V2TIMGroupChangeInfo> changes) {
        List<V2TIMGroupMemberInfo> memberInfos = new ArrayList<>();
        if (users != null) {
            for (String u : users) {
                memberInfos.add(memberInfo(g, u, null));
            }
        }
        V2TIMGroupTipsElem elem = new V2TIMGroupTipsElem(g.id, type, op == null ? null : memberInfo(g, op, null), memberInfos,
                changes, g.members.size());
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS, elem);
        m.setTarget(null, g.id);
        return store(m, op, null);
    }

    private V2TIMGroupMemberInfo memberInfo(Group g, String userId, String viewer) {
        V2TIMGroupMemberInfo info = new V2TIMGroupMemberInfo();
        Account a = accounts.get(userId);
        Member m = g == null ? null : g.members.get(userId);
        info.setBase(userId, a == null ? null : a.nick, viewer == null ? null : remarkOf(viewer, userId),
                m == null ? null : m.nameCard, a == null ? null : a.face);
        return info;
    }

    synchronized V2TIMGroupMemberFullInfo memberFullInfo(String groupId, String userId, String viewer) {
        Group g = groups.get(groupId);
        Member m = g == null ? null : g.members.get(userId);
        if (m == null) return null;
        V2TIMGroupMemberFullInfo info = new V2TIMGroupMemberFullInfo();
        Account a = accounts.get(userId);
        info.setBase(userId, a == null ? null : a.nick, remarkOf(viewer, userId), m.nameCard, a == null ? null : a.face);
        info.setFull(m.role, m.muteUntil > now() ? m.muteUntil : 0, m.joinTime, m.custom);
        return info;
    }

    synchronized V2TIMGroupInfo groupInfo(String groupId, String viewer) {
        Group g = groups.get(groupId);
        if (g == null) return null;
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        Member me = g.members.get(viewer);
        info.fill(g.id, g.type, g.name, g.face, g.intro, g.notification, g.owner, g.createTime, g.members.size(), g.allMuted,
                me == null ? 0 : me.role, state(viewer, "group_" + g.id).recvOpt, g.custom);
        return info;
    }

    synchronized List<V2TIMGroupInfo> joinedGroups(String viewer) {
        List<V2TIMGroupInfo> list = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.members.containsKey(viewer)) list.add(groupInfo(g.id, viewer));
        }
        return list;
    }

    // ------------------------------------------------------------------ messages

    private static String c2cThread(String a, String b) {
        return a.compareTo(b) <= 0 ? "c2c:" + a + "|" + b : "c2c:" + b + "|" + a;
    }

    static String conversationId(Record r, String viewer) {
        if (r.isGroup()) return "group_" + r.msg.getGroupID();
        String peer = viewer.equals(r.msg.getSender()) ? r.msg.getUserID() : r.msg.getSender();
        return "c2c_" + peer;
    }

    synchronized ConvState state(String user, String conversationId) {
        return states.computeIfAbsent(user, k -> new HashMap<>()).computeIfAbsent(conversationId, k -> new ConvState());
    }

    private Record store(V2TIMMessage canonical, String sender, String localOnlyFor) {
        // A single counter numbers the messages of every conversation, and pin() draws from it
        // too, so a group's sequence numbers rise but leave gaps; in Tencent IM each group keeps
        // its own message sequence.
        long seq = ++seqCounter;
        String id = String.format(Locale.ROOT, "%s-%d-%d", sender == null ? "sys" : sender, now(), seq);
        canonical.setSent(id, seq, now(), sender);
        canonical.setStatus(localOnlyFor != null ? V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL : V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
        String thread = canonical.getGroupID() != null ? "group:" + canonical.getGroupID() : c2cThread(sender, canonical.getUserID());
        Record r = new Record(canonical, thread, localOnlyFor);
        threads.computeIfAbsent(thread, k -> new ArrayList<>()).add(r);
        records.put(id, r);
        return r;
    }

    private Event newMessageEvent(Record r) {
        return new Event(Event.NEW_MESSAGE, r.msg.getMsgID(), r.msg.getGroupID(), 0, r.msg.getSender(), null, null);
    }

    /**
     * Sends msg from sender to a user or a group. Returns 0, or the error code; a failed message is
     * kept for its sender as failed. The given message gets the sent fields in place.
     */
    int send(String sender, V2TIMMessage msg, String receiver, String groupId, V2TIMOfflinePushInfo pushInfo) {
        int error = 0;
        Record r;
        List<String> recipients = new ArrayList<>();
        synchronized (this) {
            if ((receiver == null || receiver.isEmpty()) == (groupId == null || groupId.isEmpty())) {
                return V2TIMErrors.ERR_INVALID_PARAMETERS;
            }
            V2TIMMessage canonical = msg.copy();
            canonical.setTarget(groupId == null || groupId.isEmpty() ? receiver : null, groupId == null || groupId.isEmpty() ? null : groupId);
            canonical.setOfflinePushInfo(pushInfo);
            if (groupId != null && !groupId.isEmpty()) {
                Group g = groups.get(groupId);
                Member me = g == null ? null : g.members.get(sender);
                if (g == null) {
                    error = V2TIMErrors.ERR_GROUP_NOT_FOUND;
                } else if (me == null) {
                    error = V2TIMErrors.ERR_NOT_GROUP_MEMBER;
                } else if (me.muteUntil > now()
                        || (g.allMuted && me.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER)) {
                    error = V2TIMErrors.ERR_SENDER_MUTED;
                } else {
                    for (String u : g.members.keySet()) {
                        if (!u.equals(sender) && state(u, "group_" + groupId).recvOpt != V2TIMMessage.V2TIM_NOT_RECEIVE_MESSAGE) {
                            recipients.add(u);
                        }
                    }
                }
            } else if (!accounts.containsKey(receiver)) {
                error = V2TIMErrors.ERR_ACCOUNT_NOT_FOUND;
            } else if (!receiver.equals(sender)
                    && state(receiver, "c2c_" + sender).recvOpt != V2TIMMessage.V2TIM_NOT_RECEIVE_MESSAGE) {
                recipients.add(receiver);
            }
            if (error == 0 && canonical.payloadSize() > MAX_PAYLOAD) {
                error = V2TIMErrors.ERR_MESSAGE_TOO_LONG;
            }
            r = store(canonical, sender, error == 0 ? null : sender);
            fillView(msg, r, sender);
        }
        if (error == 0) {
            Event e = newMessageEvent(r);
            for (String u : recipients) {
                post(u, e);
            }
        }
        return error;
    }

    /** Sends a message from any account (e.g. a system account of the backend). */
    public String sendAs(String sender, V2TIMMessage msg, String receiver, String groupId) {
        synchronized (this) {
            accounts.computeIfAbsent(sender, Account::new);
        }
        int error = send(sender, msg, receiver, groupId, null);
        if (error != 0) throw new IllegalStateException("send failed: " + error);
        return msg.getMsgID();
    }

    /** The copy of a record the viewer gets. */
    synchronized V2TIMMessage view(Record r, String viewer) {
        V2TIMMessage m = r.msg.copy();
        fillView(m, r, viewer);
        return m;
    }

    private void fillView(V2TIMMessage m, Record r, String viewer) {
        V2TIMMessage c = r.msg;
        String sender = c.getSender();
        m.setSent(c.getMsgID(), c.getSeq(), c.getTimestamp(), sender);
        boolean self = viewer.equals(sender);
        if (r.isGroup()) {
            m.setTarget(null, c.getGroupID());
        } else {
            m.setTarget(self ? c.getUserID() : sender, null);
        }
        Account a = sender == null ? null : accounts.get(sender);
        Group g = r.isGroup() ? groups.get(c.getGroupID()) : null;
        Member member = g == null || sender == null ? null : g.members.get(sender);
        m.setSenderProfile(a == null ? null : a.nick, a == null ? null : a.face, sender == null ? null : remarkOf(viewer, sender),
                member == null ? null : member.nameCard);
        String conv = conversationId(r, viewer);
        m.setRecvOpt(state(viewer, conv).recvOpt);
        boolean read = self || c.getSeq() <= state(viewer, conv).readSeq;
        boolean peerRead = false;
        if (self && !r.isGroup() && r.localOnlyFor == null) {
            peerRead = c.getSeq() <= state(c.getUserID(), "c2c_" + viewer).readSeq;
        }
        Map<String, String> local = localCustomData.get(viewer);
        m.setViewState(viewer, self, read, peerRead, local == null ? c.getLocalCustomData() : local.getOrDefault(c.getMsgID(), c.getLocalCustomData()));
        if (r.revoker != null) {
            m.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED);
            m.setRevokerInfo(userInfo(r.revoker));
        } else {
            m.setStatus(c.getStatus());
        }
        m.setGroupAtUserList(c.getGroupAtUserList());
        m.setOfflinePushInfo(c.getOfflinePushInfo());
    }

    synchronized void saveLocalCustomData(String viewer, String msgId, String data) {
        localCustomData.computeIfAbsent(viewer, k -> new HashMap<>()).put(msgId, data);
    }

    private boolean visible(Record r, String viewer, ConvState st) {
        if (r.localOnlyFor != null && !r.localOnlyFor.equals(viewer)) return false;
        if (r.msg.getSeq() <= st.clearedSeq) return false;
        return !st.deleted.contains(r.msg.getMsgID());
    }

    private String threadOf(String viewer, String conversationId) {
        if (conversationId.startsWith("group_")) return "group:" + conversationId.substring(6);
        if (conversationId.startsWith("c2c_")) return c2cThread(viewer, conversationId.substring(4));
        return null;
    }

    /** The viewer's messages of a conversation older than before (null: newest), newest first. */
    synchronized List<V2TIMMessage> history(String viewer, String conversationId, int count, V2TIMMessage before) {
        List<V2TIMMessage> list = new ArrayList<>();
        List<Record> t = threads.get(threadOf(viewer, conversationId));
        if (t == null) return list;
        ConvState st = state(viewer, conversationId);
        long limit = before == null ? Long.MAX_VALUE : before.getSeq();
        for (int i = t.size() - 1; i >= 0 && list.size() < count; i--) {
            Record r = t.get(i);
            if (r.msg.getSeq() < limit && visible(r, viewer, st)) {
                list.add(view(r, viewer));
            }
        }
        return list;
    }

    synchronized V2TIMMessage find(String viewer, String msgId) {
        Record r = records.get(msgId);
        if (r == null) return null;
        if (!visible(r, viewer, state(viewer, conversationId(r, viewer)))) return null;
        return view(r, viewer);
    }

    // ---- read state and receipts

    /** Marks a one-to-one conversation read and tells the peer. */
    void markC2CRead(String viewer, String peer) {
        synchronized (this) {
            List<Record> t = threads.get(c2cThread(viewer, peer));
            ConvState st = state(viewer, "c2c_" + peer);
            if (t != null && !t.isEmpty()) st.readSeq = Math.max(st.readSeq, t.get(t.size() - 1).msg.getSeq());
        }
        if (!viewer.equals(peer)) {
            post(peer, new Event(Event.C2C_RECEIPT, viewer, null, now(), viewer, null, null));
        }
    }

    synchronized void markGroupRead(String viewer, String groupId) {
        List<Record> t = threads.get("group:" + groupId);
        ConvState st = state(viewer, "group_" + groupId);
        if (t != null && !t.isEmpty()) st.readSeq = Math.max(st.readSeq, t.get(t.size() - 1).msg.getSeq());
    }

    /** The viewer has read these group messages: their senders get new read counts. */
    void readReceipts(String viewer, List<String> msgIds) {
        List<Record> changed = new ArrayList<>();
        synchronized (this) {
            for (String id : msgIds) {
                Record r = records.get(id);
                if (r == null || viewer.equals(r.msg.getSender())) continue;
                if (r.isGroup()) {
                    if (r.readBy.add(viewer)) changed.add(r);
                    ConvState st = state(viewer, "group_" + r.msg.getGroupID());
                    st.readSeq = Math.max(st.readSeq, r.msg.getSeq());
                } else {
                    ConvState st = state(viewer, "c2c_" + r.msg.getSender());
                    st.readSeq = Math.max(st.readSeq, r.msg.getSeq());
                    changed.add(r);
                }
            }
        }
        for (Record r : changed) {
            if (r.isGroup()) {
                post(r.msg.getSender(), new Event(Event.GROUP_RECEIPT, r.msg.getMsgID(), r.msg.getGroupID(), 0, viewer, null, null));
            } else {
                post(r.msg.getSender(), new Event(Event.C2C_RECEIPT, viewer, null, now(), viewer, null, null));
            }
        }
    }

    synchronized V2TIMMessageReceipt receipt(String viewer, String msgId) {
        Record r = records.get(msgId);
        if (r == null) return null;
        if (r.isGroup()) {
            Group g = groups.get(r.msg.getGroupID());
            int others = g == null ? r.readBy.size() : g.members.size() - (g.members.containsKey(r.msg.getSender()) ? 1 : 0);
            int read = r.readBy.size();
            return new V2TIMMessageReceipt(msgId, null, r.msg.getGroupID(), 0, read, Math.max(0, others - read), false);
        }
        String peer = viewer.equals(r.msg.getSender()) ? r.msg.getUserID() : r.msg.getSender();
        boolean peerRead = r.msg.getSeq() <= state(r.msg.getUserID(), "c2c_" + r.msg.getSender()).readSeq;
        return new V2TIMMessageReceipt(msgId, peer, null, 0, peerRead ? 1 : 0, peerRead ? 0 : 1, peerRead);
    }

    /** C2C receipt for a reader, as the sender's listener gets it. */
    synchronized V2TIMMessageReceipt c2cReceipt(String reader, long timestamp) {
        return new V2TIMMessageReceipt(null, reader, null, timestamp, 0, 0, true);
    }

    /** Members (other than the sender) who have read (filter 0) or not read (filter 1) a group message. */
    synchronized V2TIMGroupMessageReadMemberList readMembers(String viewer, String msgId, int filter, long nextSeq, int count) {
        Record r = records.get(msgId);
        List<V2TIMGroupMemberInfo> page = new ArrayList<>();
        if (r == null || !r.isGroup()) return new V2TIMGroupMessageReadMemberList(0, true, page);
        Group g = groups.get(r.msg.getGroupID());
        List<String> ids = new ArrayList<>();
        if (filter == 0) {
            ids.addAll(r.readBy);
            Collections.sort(ids);
        } else if (g != null) {
            for (String u : g.members.keySet()) {
                if (!u.equals(r.msg.getSender()) && !r.readBy.contains(u)) ids.add(u);
            }
        }
        int from = (int) Math.max(0, nextSeq);
        int to = Math.min(ids.size(), from + Math.max(1, count));
        for (int i = from; i < to; i++) {
            page.add(memberInfo(g, ids.get(i), viewer));
        }
        boolean finished = to >= ids.size();
        return new V2TIMGroupMessageReadMemberList(finished ? 0 : to, finished, page);
    }

    // ---- revoke and delete

    /** Revokes a message; returns 0 or an error code. The sender, or the group's owner or admins may. */
    int revoke(String op, String msgId) {
        Record r;
        List<String> tell = new ArrayList<>();
        synchronized (this) {
            r = records.get(msgId);
            if (r == null || r.localOnlyFor != null) return V2TIMErrors.ERR_MESSAGE_NOT_FOUND;
            // The only checks are sender or owner/admin role, with no time limit; Tencent IM by
            // default refuses a sender's revoke once two minutes have passed since sending.
            if (!op.equals(r.msg.getSender())) {
                int role = r.isGroup() ? role(r.msg.getGroupID(), op) : 0;
                if (role < V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) return V2TIMErrors.ERR_NO_PERMISSION;
            }
            r.revoker = op;
            if (r.isGroup()) {
                Group g = groups.get(r.msg.getGroupID());
                if (g != null) tell.addAll(g.members.keySet());
            } else {
                tell.add(r.msg.getSender());
                tell.add(r.msg.getUserID());
            }
        }
        postAll(new HashSet<>(tell), op, new Event(Event.REVOKED, msgId, r.msg.getGroupID(), 0, op, null, null));
        return 0;
    }

    /** Revokes the group message with this seq (a group admin working through the backend). */
    public void revokeGroupMessageBySeq(String groupId, long seq, String op) {
        String id = null;
        synchronized (this) {
            List<Record> t = threads.get("group:" + groupId);
            if (t != null) {
                for (Record r : t) {
                    if (r.msg.getSeq() == seq) {
                        r.revoker = op;
                        id = r.msg.getMsgID();
                    }
                }
            }
        }
        if (id == null) throw new IllegalArgumentException("no message " + seq + " in " + groupId);
        // made on the server, not on a client: every member's client is told, the operator's too
        postAll(groupMembers(groupId), null, new Event(Event.REVOKED, id, groupId, 0, op, null, null));
    }

    synchronized void delete(String viewer, String msgId) {
        Record r = records.get(msgId);
        if (r != null) state(viewer, conversationId(r, viewer)).deleted.add(msgId);
    }

    synchronized void clearHistory(String viewer, String conversationId) {
        List<Record> t = threads.get(threadOf(viewer, conversationId));
        ConvState st = state(viewer, conversationId);
        if (t != null && !t.isEmpty()) st.clearedSeq = t.get(t.size() - 1).msg.getSeq();
    }

    synchronized void deleteConversation(String viewer, String conversationId) {
        clearHistory(viewer, conversationId);
        ConvState st = state(viewer, conversationId);
        st.hiddenSeq = st.clearedSeq;
        st.readSeq = Math.max(st.readSeq, st.clearedSeq);
        st.pinned = false;
    }

    synchronized void setRecvOpt(String viewer, String conversationId, int opt) {
        state(viewer, conversationId).recvOpt = opt;
    }

    synchronized void pin(String viewer, String conversationId, boolean pin) {
        ConvState st = state(viewer, conversationId);
        st.pinned = pin;
        st.pinTime = pin ? ++seqCounter : 0;
    }

    // ---- conversations

    synchronized V2TIMConversation conversation(String viewer, String conversationId) {
        String thread = threadOf(viewer, conversationId);
        if (thread == null) return null;
        ConvState st = state(viewer, conversationId);
        List<Record> t = threads.get(thread);
        Record last = null;
        int unread = 0;
        List<V2TIMGroupAtInfo> atInfos = new ArrayList<>();
        if (t != null) {
            for (Record r : t) {
                if (!visible(r, viewer, st)) continue;
                last = r;
                V2TIMMessage c = r.msg;
                if (c.getSeq() > st.readSeq && !viewer.equals(c.getSender()) && r.revoker == null
                        && c.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
                    unread++;
                    List<String> at = c.getGroupAtUserList();
                    boolean me = at.contains(viewer), all = at.contains(AT_ALL_TAG);
                    if (me || all) {
                        atInfos.add(new V2TIMGroupAtInfo(c.getSeq(), me && all ? V2TIMGroupAtInfo.TIM_AT_ALL_AT_ME
                                : me ? V2TIMGroupAtInfo.TIM_AT_ME : V2TIMGroupAtInfo.TIM_AT_ALL));
                    }
                }
            }
        }
        V2TIMConversation conv = new V2TIMConversation();
        boolean group = conversationId.startsWith("group_");
        String id = conversationId.substring(group ? 6 : 4);
        String showName;
        String face;
        String groupType = null;
        if (group) {
            Group g = groups.get(id);
            showName = g == null || g.name == null ? id : g.name;
            face = g == null ? null : g.face;
            groupType = g == null ? null : g.type;
        } else {
            Account a = accounts.get(id);
            String remark = remarkOf(viewer, id);
            showName = remark != null && !remark.isEmpty() ? remark : a != null && a.nick != null && !a.nick.isEmpty() ? a.nick : id;
            face = a == null ? null : a.face;
        }
        long order = last == null ? 0 : last.msg.getSeq();
        conv.fill(conversationId, group ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C, group ? null : id,
                group ? id : null, groupType, showName, face, st.recvOpt, unread, last == null ? null : view(last, viewer),
                st.pinned, order, atInfos);
        return conv;
    }

    /** The viewer's conversations with a visible message, pinned first, then newest first. */
    synchronized List<V2TIMConversation> conversations(String viewer) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, List<Record>> e : threads.entrySet()) {
            String key = e.getKey();
            String conv;
            if (key.startsWith("group:")) {
                Group g = groups.get(key.substring(6));
                if (g == null || !g.members.containsKey(viewer)) continue;
                conv = "group_" + g.id;
            } else {
                String[] pair = key.substring(4).split("\\|", 2);
                if (pair[0].equals(viewer)) conv = "c2c_" + pair[1];
                else if (pair[1].equals(viewer)) conv = "c2c_" + pair[0];
                else continue;
            }
            ids.add(conv);
        }
        List<V2TIMConversation> list = new ArrayList<>();
        for (String id : ids) {
            V2TIMConversation c = conversation(viewer, id);
            ConvState st = state(viewer, id);
            if (c.getLastMessage() != null && c.getLastMessage().getSeq() > st.hiddenSeq) {
                list.add(c);
            }
        }
        list.sort((a, b) -> {
            if (a.isPinned() != b.isPinned()) return a.isPinned() ? -1 : 1;
            if (a.isPinned()) {
                return Long.compare(state(viewer, b.getConversationID()).pinTime, state(viewer, a.getConversationID()).pinTime);
            }
            return Long.compare(b.getOrderKey(), a.getOrderKey());
        });
        return list;
    }

    // ---- searches

    synchronized V2TIMMessageSearchResult search(String viewer, V2TIMMessageSearchParam p) {
        List<String> convIds = new ArrayList<>();
        if (p.getConversationID() != null && !p.getConversationID().isEmpty()) {
            convIds.add(p.getConversationID());
        } else {
            for (V2TIMConversation c : conversations(viewer)) convIds.add(c.getConversationID());
        }
        long position = p.getSearchTimePosition() > 0 ? p.getSearchTimePosition() : Long.MAX_VALUE;
        long from = p.getSearchTimePeriod() > 0 && position != Long.MAX_VALUE ? position - p.getSearchTimePeriod() : Long.MIN_VALUE;
        List<V2TIMMessageSearchResultItem> items = new ArrayList<>();
        int total = 0;
        for (String convId : convIds) {
            List<Record> t = threads.get(threadOf(viewer, convId));
            if (t == null) continue;
            ConvState st = state(viewer, convId);
            List<V2TIMMessage> hits = new ArrayList<>();
            for (int i = t.size() - 1; i >= 0; i--) {
                Record r = t.get(i);
                V2TIMMessage c = r.msg;
                if (!visible(r, viewer, st) || r.revoker != null) continue;
                if (c.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) continue;
                if (c.getTimestamp() > position || c.getTimestamp() < from) continue;
                if (!p.getMessageTypeList().isEmpty() && !p.getMessageTypeList().contains(c.getElemType())) continue;
                if (!p.getSenderUserIDList().isEmpty() && !p.getSenderUserIDList().contains(c.getSender())) continue;
                if (!matches(c.searchableText(), p.getKeywordList(), p.getKeywordListMatchType())) continue;
                hits.add(view(r, viewer));
            }
            if (hits.isEmpty()) continue;
            total += hits.size();
            if (p.getConversationID() != null && !p.getConversationID().isEmpty()) {
                int start = p.getPageSize() <= 0 ? 0 : Math.max(0, p.getPageIndex()) * p.getPageSize();
                int end = p.getPageSize() <= 0 ? hits.size() : Math.min(hits.size(), start + p.getPageSize());
                items.add(new V2TIMMessageSearchResultItem(convId, hits.size(),
                        start >= hits.size() ? new ArrayList<>() : new ArrayList<>(hits.subList(start, end))));
            } else {
                items.add(new V2TIMMessageSearchResultItem(convId, hits.size(),
                        hits.size() == 1 ? hits : new ArrayList<>()));
            }
        }
        if (p.getConversationID() == null || p.getConversationID().isEmpty()) {
            total = items.size();
            int start = p.getPageSize() <= 0 ? 0 : Math.max(0, p.getPageIndex()) * p.getPageSize();
            int end = p.getPageSize() <= 0 ? items.size() : Math.min(items.size(), start + p.getPageSize());
            items = start >= items.size() ? new ArrayList<>() : new ArrayList<>(items.subList(start, end));
        }
        return new V2TIMMessageSearchResult(total, items);
    }

    private static boolean matches(String text, List<String> keywords, int matchType) {
        if (keywords == null || keywords.isEmpty()) return true;
        if (text == null) return false;
        String lower = text.toLowerCase(Locale.ROOT);
        boolean any = false, all = true;
        for (String k : keywords) {
            boolean hit = k != null && lower.contains(k.toLowerCase(Locale.ROOT));
            any |= hit;
            all &= hit;
        }
        return matchType == V2TIMMessageSearchParam.V2TIM_KEYWORD_LIST_MATCH_TYPE_AND ? all : any;
    }

    synchronized List<V2TIMGroupInfo> searchGroups(String viewer, V2TIMGroupSearchParam p) {
        List<V2TIMGroupInfo> list = new ArrayList<>();
        for (Group g : groups.values()) {
            if (!g.members.containsKey(viewer)) continue;
            boolean hit = false;
            for (String k : p.getKeywordList()) {
                if (k == null || k.isEmpty()) continue;
                String lk = k.toLowerCase(Locale.ROOT);
                if (p.isSearchGroupName() && g.name != null && g.name.toLowerCase(Locale.ROOT).contains(lk)) hit = true;
                if (p.isSearchGroupID() && g.id.toLowerCase(Locale.ROOT).contains(lk)) hit = true;
            }
            if (hit) list.add(groupInfo(g.id, viewer));
        }
        return list;
    }
}
