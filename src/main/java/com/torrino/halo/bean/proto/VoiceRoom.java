package com.torrino.halo.bean.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The voice room messages of the room socket, in the form of the generated AnchorWebsocket:
 * <pre>
 * message EnterVoiceRoomReq { string roomId = 1; string token = 2; }
 * message VoiceRoomVersionNtf { int32 type = 1; int32 roomInfoVersion = 2; int32 userInfoVersion = 3;
 *                               int32 sleepInfoVersion = 4; string info = 5; }
 * </pre>
 */
public final class VoiceRoom {
    private VoiceRoom() {
    }

    public interface EnterVoiceRoomReqOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>string roomId = 1;</code>
         */
        String getRoomId();

        /**
         * <code>string token = 2;</code>
         */
        String getToken();
    }

    public static final class EnterVoiceRoomReq extends
            GeneratedMessageLite<
                    EnterVoiceRoomReq, EnterVoiceRoomReq.Builder> implements
            EnterVoiceRoomReqOrBuilder {
        public static final int ROOMID_FIELD_NUMBER = 1;
        public static final int TOKEN_FIELD_NUMBER = 2;
        private static final EnterVoiceRoomReq DEFAULT_INSTANCE;
        private static volatile Parser<EnterVoiceRoomReq> PARSER;
        private String roomId_ = "";
        private String token_ = "";

        static {
            DEFAULT_INSTANCE = new EnterVoiceRoomReq();
            GeneratedMessageLite.registerDefaultInstance(
                    EnterVoiceRoomReq.class, DEFAULT_INSTANCE);
        }

        private EnterVoiceRoomReq() {
        }

        @Override
        public String getRoomId() {
            return roomId_;
        }

        private void setRoomId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            roomId_ = value;
        }

        @Override
        public String getToken() {
            return token_;
        }

        private void setToken(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            token_ = value;
        }

        public static EnterVoiceRoomReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static EnterVoiceRoomReq.Builder newBuilder() {
            return (EnterVoiceRoomReq.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static EnterVoiceRoomReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<EnterVoiceRoomReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new EnterVoiceRoomReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]
                            {
                                    "roomId_",
                                    "token_",
                            };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<EnterVoiceRoomReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (EnterVoiceRoomReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<EnterVoiceRoomReq>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        EnterVoiceRoomReq, Builder> implements
                EnterVoiceRoomReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getRoomId() {
                return instance.getRoomId();
            }

            public Builder setRoomId(String value) {
                copyOnWrite();
                instance.setRoomId(value);
                return this;
            }

            @Override
            public String getToken() {
                return instance.getToken();
            }

            public Builder setToken(String value) {
                copyOnWrite();
                instance.setToken(value);
                return this;
            }
        }
    }

    public interface VoiceRoomVersionNtfOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>int32 type = 1;</code>
         */
        int getType();

        /**
         * <code>int32 roomInfoVersion = 2;</code>
         */
        int getRoomInfoVersion();

        /**
         * <code>int32 userInfoVersion = 3;</code>
         */
        int getUserInfoVersion();

        /**
         * <code>int32 sleepInfoVersion = 4;</code>
         */
        int getSleepInfoVersion();

        /**
         * <code>string info = 5;</code>
         */
        String getInfo();
    }

    public static final class VoiceRoomVersionNtf extends
            GeneratedMessageLite<
                    VoiceRoomVersionNtf, VoiceRoomVersionNtf.Builder> implements
            VoiceRoomVersionNtfOrBuilder {
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int ROOMINFOVERSION_FIELD_NUMBER = 2;
        public static final int USERINFOVERSION_FIELD_NUMBER = 3;
        public static final int SLEEPINFOVERSION_FIELD_NUMBER = 4;
        public static final int INFO_FIELD_NUMBER = 5;
        private static final VoiceRoomVersionNtf DEFAULT_INSTANCE;
        private static volatile Parser<VoiceRoomVersionNtf> PARSER;
        private int type_;
        private int roomInfoVersion_;
        private int userInfoVersion_;
        private int sleepInfoVersion_;
        private String info_ = "";

        static {
            DEFAULT_INSTANCE = new VoiceRoomVersionNtf();
            GeneratedMessageLite.registerDefaultInstance(
                    VoiceRoomVersionNtf.class, DEFAULT_INSTANCE);
        }

        private VoiceRoomVersionNtf() {
        }

        @Override
        public int getType() {
            return type_;
        }

        private void setType(int value) {
            type_ = value;
        }

        @Override
        public int getRoomInfoVersion() {
            return roomInfoVersion_;
        }

        private void setRoomInfoVersion(int value) {
            roomInfoVersion_ = value;
        }

        @Override
        public int getUserInfoVersion() {
            return userInfoVersion_;
        }

        private void setUserInfoVersion(int value) {
            userInfoVersion_ = value;
        }

        @Override
        public int getSleepInfoVersion() {
            return sleepInfoVersion_;
        }

        private void setSleepInfoVersion(int value) {
            sleepInfoVersion_ = value;
        }

        @Override
        public String getInfo() {
            return info_;
        }

        private void setInfo(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            info_ = value;
        }

        public static VoiceRoomVersionNtf parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static VoiceRoomVersionNtf.Builder newBuilder() {
            return (VoiceRoomVersionNtf.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static VoiceRoomVersionNtf getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<VoiceRoomVersionNtf> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new VoiceRoomVersionNtf();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]
                            {
                                    "type_",
                                    "roomInfoVersion_",
                                    "userInfoVersion_",
                                    "sleepInfoVersion_",
                                    "info_",
                            };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<VoiceRoomVersionNtf> parser = PARSER;
                    if (parser == null) {
                        synchronized (VoiceRoomVersionNtf.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<VoiceRoomVersionNtf>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        VoiceRoomVersionNtf, Builder> implements
                VoiceRoomVersionNtfOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getType() {
                return instance.getType();
            }

            public Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            @Override
            public int getRoomInfoVersion() {
                return instance.getRoomInfoVersion();
            }

            public Builder setRoomInfoVersion(int value) {
                copyOnWrite();
                instance.setRoomInfoVersion(value);
                return this;
            }

            @Override
            public int getUserInfoVersion() {
                return instance.getUserInfoVersion();
            }

            public Builder setUserInfoVersion(int value) {
                copyOnWrite();
                instance.setUserInfoVersion(value);
                return this;
            }

            @Override
            public int getSleepInfoVersion() {
                return instance.getSleepInfoVersion();
            }

            public Builder setSleepInfoVersion(int value) {
                copyOnWrite();
                instance.setSleepInfoVersion(value);
                return this;
            }

            @Override
            public String getInfo() {
                return instance.getInfo();
            }

            public Builder setInfo(String value) {
                copyOnWrite();
                instance.setInfo(value);
                return this;
            }
        }
    }
}
