package com.torrino.halo.bean.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AnchorWebsocket {
    private AnchorWebsocket() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public interface EnterAnchorRoomReqOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>string roomId = 1;</code>
         */
        String getRoomId();

        /**
         * <code>string roomId = 1;</code>
         */
        ByteString
        getRoomIdBytes();

        /**
         * <code>string token = 2;</code>
         */
        String getToken();

        /**
         * <code>string token = 2;</code>
         */
        ByteString
        getTokenBytes();

        /**
         * <code>string userAgent = 3;</code>
         */
        String getUserAgent();

        /**
         * <code>string userAgent = 3;</code>
         */
        ByteString
        getUserAgentBytes();
    }

    public static final class EnterAnchorRoomReq extends
            GeneratedMessageLite<
                    EnterAnchorRoomReq, EnterAnchorRoomReq.Builder> implements
            EnterAnchorRoomReqOrBuilder {
        /**
         * <code>string roomId = 1;</code>
         */
        public static final int ROOMID_FIELD_NUMBER = 1;
        /**
         * <code>string token = 2;</code>
         */
        public static final int TOKEN_FIELD_NUMBER = 2;
        /**
         * <code>string userAgent = 3;</code>
         */
        public static final int USERAGENT_FIELD_NUMBER = 3;
        private static final EnterAnchorRoomReq DEFAULT_INSTANCE;
        private static volatile Parser<EnterAnchorRoomReq> PARSER;
        private String roomId_ = "";
        private String token_ = "";
        private String userAgent_ = "";

        static {
            DEFAULT_INSTANCE = new EnterAnchorRoomReq();
            GeneratedMessageLite.registerDefaultInstance(
                    EnterAnchorRoomReq.class, DEFAULT_INSTANCE);
        }

        private EnterAnchorRoomReq() {
        }

        /**
         * <code>string roomId = 1;</code>
         */
        @Override
        public String getRoomId() {
            return roomId_;
        }

        /**
         * <code>string roomId = 1;</code>
         */
        @Override
        public ByteString
        getRoomIdBytes() {
            return ByteString.copyFromUtf8(roomId_);
        }

        /**
         * <code>string roomId = 1;</code>
         */
        private void setRoomId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            roomId_ = value;
        }

        /**
         * <code>string roomId = 1;</code>
         */
        private void clearRoomId() {

            roomId_ = getDefaultInstance().getRoomId();
        }

        /**
         * <code>string roomId = 1;</code>
         */
        private void setRoomIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            roomId_ = value.toStringUtf8();

        }

        /**
         * <code>string token = 2;</code>
         */
        @Override
        public String getToken() {
            return token_;
        }

        /**
         * <code>string token = 2;</code>
         */
        @Override
        public ByteString
        getTokenBytes() {
            return ByteString.copyFromUtf8(token_);
        }

        /**
         * <code>string token = 2;</code>
         */
        private void setToken(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            token_ = value;
        }

        /**
         * <code>string token = 2;</code>
         */
        private void clearToken() {

            token_ = getDefaultInstance().getToken();
        }

        /**
         * <code>string token = 2;</code>
         */
        private void setTokenBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            token_ = value.toStringUtf8();

        }

        /**
         * <code>string userAgent = 3;</code>
         */
        @Override
        public String getUserAgent() {
            return userAgent_;
        }

        /**
         * <code>string userAgent = 3;</code>
         */
        @Override
        public ByteString
        getUserAgentBytes() {
            return ByteString.copyFromUtf8(userAgent_);
        }

        /**
         * <code>string userAgent = 3;</code>
         */
        private void setUserAgent(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            userAgent_ = value;
        }

        /**
         * <code>string userAgent = 3;</code>
         */
        private void clearUserAgent() {

            userAgent_ = getDefaultInstance().getUserAgent();
        }

        /**
         * <code>string userAgent = 3;</code>
         */
        private void setUserAgentBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            userAgent_ = value.toStringUtf8();

        }

        public static EnterAnchorRoomReq parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static EnterAnchorRoomReq parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EnterAnchorRoomReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static EnterAnchorRoomReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EnterAnchorRoomReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static EnterAnchorRoomReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EnterAnchorRoomReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static EnterAnchorRoomReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EnterAnchorRoomReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static EnterAnchorRoomReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EnterAnchorRoomReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static EnterAnchorRoomReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EnterAnchorRoomReq.Builder newBuilder() {
            return (EnterAnchorRoomReq.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static EnterAnchorRoomReq.Builder newBuilder(EnterAnchorRoomReq prototype) {
            return (EnterAnchorRoomReq.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static EnterAnchorRoomReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<EnterAnchorRoomReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new EnterAnchorRoomReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]
                            {
                                    "roomId_",
                                    "token_",
                                    "userAgent_",
                            };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<EnterAnchorRoomReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (EnterAnchorRoomReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<EnterAnchorRoomReq>(DEFAULT_INSTANCE);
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
                        EnterAnchorRoomReq, Builder> implements
                EnterAnchorRoomReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>string roomId = 1;</code>
             */
            @Override
            public String getRoomId() {
                return instance.getRoomId();
            }

            /**
             * <code>string roomId = 1;</code>
             */
            @Override
            public ByteString
            getRoomIdBytes() {
                return instance.getRoomIdBytes();
            }

            /**
             * <code>string roomId = 1;</code>
             */
            public Builder setRoomId(
                    String value) {
                copyOnWrite();
                instance.setRoomId(value);
                return this;
            }

            /**
             * <code>string roomId = 1;</code>
             */
            public Builder clearRoomId() {
                copyOnWrite();
                instance.clearRoomId();
                return this;
            }

            /**
             * <code>string roomId = 1;</code>
             */
            public Builder setRoomIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setRoomIdBytes(value);
                return this;
            }

            /**
             * <code>string token = 2;</code>
             */
            @Override
            public String getToken() {
                return instance.getToken();
            }

            /**
             * <code>string token = 2;</code>
             */
            @Override
            public ByteString
            getTokenBytes() {
                return instance.getTokenBytes();
            }

            /**
             * <code>string token = 2;</code>
             */
            public Builder setToken(
                    String value) {
                copyOnWrite();
                instance.setToken(value);
                return this;
            }

            /**
             * <code>string token = 2;</code>
             */
            public Builder clearToken() {
                copyOnWrite();
                instance.clearToken();
                return this;
            }

            /**
             * <code>string token = 2;</code>
             */
            public Builder setTokenBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTokenBytes(value);
                return this;
            }

            /**
             * <code>string userAgent = 3;</code>
             */
            @Override
            public String getUserAgent() {
                return instance.getUserAgent();
            }

            /**
             * <code>string userAgent = 3;</code>
             */
            @Override
            public ByteString
            getUserAgentBytes() {
                return instance.getUserAgentBytes();
            }

            /**
             * <code>string userAgent = 3;</code>
             */
            public Builder setUserAgent(
                    String value) {
                copyOnWrite();
                instance.setUserAgent(value);
                return this;
            }

            /**
             * <code>string userAgent = 3;</code>
             */
            public Builder clearUserAgent() {
                copyOnWrite();
                instance.clearUserAgent();
                return this;
            }

            /**
             * <code>string userAgent = 3;</code>
             */
            public Builder setUserAgentBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUserAgentBytes(value);
                return this;
            }
        }
    }

    public interface EnterAnchorRoomRspOrBuilder extends
            MessageLiteOrBuilder {
    }

    public static final class EnterAnchorRoomRsp extends
            GeneratedMessageLite<
                    EnterAnchorRoomRsp, EnterAnchorRoomRsp.Builder> implements
            EnterAnchorRoomRspOrBuilder {
        private static final EnterAnchorRoomRsp DEFAULT_INSTANCE;
        private static volatile Parser<EnterAnchorRoomRsp> PARSER;

        static {
            DEFAULT_INSTANCE = new EnterAnchorRoomRsp();
            GeneratedMessageLite.registerDefaultInstance(
                    EnterAnchorRoomRsp.class, DEFAULT_INSTANCE);
        }

        private EnterAnchorRoomRsp() {
        }

        public static EnterAnchorRoomRsp parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static EnterAnchorRoomRsp parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EnterAnchorRoomRsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static EnterAnchorRoomRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EnterAnchorRoomRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static EnterAnchorRoomRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EnterAnchorRoomRsp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static EnterAnchorRoomRsp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EnterAnchorRoomRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static EnterAnchorRoomRsp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EnterAnchorRoomRsp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static EnterAnchorRoomRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EnterAnchorRoomRsp.Builder newBuilder() {
            return (EnterAnchorRoomRsp.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static EnterAnchorRoomRsp.Builder newBuilder(EnterAnchorRoomRsp prototype) {
            return (EnterAnchorRoomRsp.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static EnterAnchorRoomRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<EnterAnchorRoomRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new EnterAnchorRoomRsp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = null;
                    String info =
                            "\u0000\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<EnterAnchorRoomRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (EnterAnchorRoomRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<EnterAnchorRoomRsp>(DEFAULT_INSTANCE);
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
                        EnterAnchorRoomRsp, Builder> implements
                EnterAnchorRoomRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface AnchorRoomVersionNtfOrBuilder extends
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
         * <code>int32 kicked = 4;</code>
         */
        int getKicked();

        /**
         * <code>string info = 5;</code>
         */
        String getInfo();

        /**
         * <code>string info = 5;</code>
         */
        ByteString
        getInfoBytes();
    }

    public static final class AnchorRoomVersionNtf extends
            GeneratedMessageLite<
                    AnchorRoomVersionNtf, AnchorRoomVersionNtf.Builder> implements
            AnchorRoomVersionNtfOrBuilder {
        /**
         * <code>int32 type = 1;</code>
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        /**
         * <code>int32 roomInfoVersion = 2;</code>
         */
        public static final int ROOMINFOVERSION_FIELD_NUMBER = 2;
        /**
         * <code>int32 userInfoVersion = 3;</code>
         */
        public static final int USERINFOVERSION_FIELD_NUMBER = 3;
        /**
         * <code>int32 kicked = 4;</code>
         */
        public static final int KICKED_FIELD_NUMBER = 4;
        /**
         * <code>string info = 5;</code>
         */
        public static final int INFO_FIELD_NUMBER = 5;
        private static final AnchorRoomVersionNtf DEFAULT_INSTANCE;
        private static volatile Parser<AnchorRoomVersionNtf> PARSER;
        private int type_;
        private int roomInfoVersion_;
        private int userInfoVersion_;
        private int kicked_;
        private String info_ = "";

        static {
            DEFAULT_INSTANCE = new AnchorRoomVersionNtf();
            GeneratedMessageLite.registerDefaultInstance(
                    AnchorRoomVersionNtf.class, DEFAULT_INSTANCE);
        }

        private AnchorRoomVersionNtf() {
        }

        /**
         * <code>int32 type = 1;</code>
         */
        @Override
        public int getType() {
            return type_;
        }

        /**
         * <code>int32 type = 1;</code>
         */
        private void setType(int value) {

            type_ = value;
        }

        /**
         * <code>int32 type = 1;</code>
         */
        private void clearType() {

            type_ = 0;
        }

        /**
         * <code>int32 roomInfoVersion = 2;</code>
         */
        @Override
        public int getRoomInfoVersion() {
            return roomInfoVersion_;
        }

        /**
         * <code>int32 roomInfoVersion = 2;</code>
         */
        private void setRoomInfoVersion(int value) {

            roomInfoVersion_ = value;
        }

        /**
         * <code>int32 roomInfoVersion = 2;</code>
         */
        private void clearRoomInfoVersion() {

            roomInfoVersion_ = 0;
        }

        /**
         * <code>int32 userInfoVersion = 3;</code>
         */
        @Override
        public int getUserInfoVersion() {
            return userInfoVersion_;
        }

        /**
         * <code>int32 userInfoVersion = 3;</code>
         */
        private void setUserInfoVersion(int value) {

            userInfoVersion_ = value;
        }

        /**
         * <code>int32 userInfoVersion = 3;</code>
         */
        private void clearUserInfoVersion() {

            userInfoVersion_ = 0;
        }

        /**
         * <code>int32 kicked = 4;</code>
         */
        @Override
        public int getKicked() {
            return kicked_;
        }

        /**
         * <code>int32 kicked = 4;</code>
         */
        private void setKicked(int value) {

            kicked_ = value;
        }

        /**
         * <code>int32 kicked = 4;</code>
         */
        private void clearKicked() {

            kicked_ = 0;
        }

        /**
         * <code>string info = 5;</code>
         */
        @Override
        public String getInfo() {
            return info_;
        }

        /**
         * <code>string info = 5;</code>
         */
        @Override
        public ByteString
        getInfoBytes() {
            return ByteString.copyFromUtf8(info_);
        }

        /**
         * <code>string info = 5;</code>
         */
        private void setInfo(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            info_ = value;
        }

        /**
         * <code>string info = 5;</code>
         */
        private void clearInfo() {

            info_ = getDefaultInstance().getInfo();
        }

        /**
         * <code>string info = 5;</code>
         */
        private void setInfoBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            info_ = value.toStringUtf8();

        }

        public static AnchorRoomVersionNtf parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static AnchorRoomVersionNtf parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AnchorRoomVersionNtf parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static AnchorRoomVersionNtf parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AnchorRoomVersionNtf parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static AnchorRoomVersionNtf parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AnchorRoomVersionNtf parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static AnchorRoomVersionNtf parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AnchorRoomVersionNtf parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AnchorRoomVersionNtf parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AnchorRoomVersionNtf parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static AnchorRoomVersionNtf parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AnchorRoomVersionNtf.Builder newBuilder() {
            return (AnchorRoomVersionNtf.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static AnchorRoomVersionNtf.Builder newBuilder(AnchorRoomVersionNtf prototype) {
            return (AnchorRoomVersionNtf.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AnchorRoomVersionNtf getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AnchorRoomVersionNtf> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AnchorRoomVersionNtf();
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
                                    "kicked_",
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
                    Parser<AnchorRoomVersionNtf> parser = PARSER;
                    if (parser == null) {
                        synchronized (AnchorRoomVersionNtf.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<AnchorRoomVersionNtf>(DEFAULT_INSTANCE);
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
                        AnchorRoomVersionNtf, Builder> implements
                AnchorRoomVersionNtfOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>int32 type = 1;</code>
             */
            @Override
            public int getType() {
                return instance.getType();
            }

            /**
             * <code>int32 type = 1;</code>
             */
            public Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            /**
             * <code>int32 type = 1;</code>
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            /**
             * <code>int32 roomInfoVersion = 2;</code>
             */
            @Override
            public int getRoomInfoVersion() {
                return instance.getRoomInfoVersion();
            }

            /**
             * <code>int32 roomInfoVersion = 2;</code>
             */
            public Builder setRoomInfoVersion(int value) {
                copyOnWrite();
                instance.setRoomInfoVersion(value);
                return this;
            }

            /**
             * <code>int32 roomInfoVersion = 2;</code>
             */
            public Builder clearRoomInfoVersion() {
                copyOnWrite();
                instance.clearRoomInfoVersion();
                return this;
            }

            /**
             * <code>int32 userInfoVersion = 3;</code>
             */
            @Override
            public int getUserInfoVersion() {
                return instance.getUserInfoVersion();
            }

            /**
             * <code>int32 userInfoVersion = 3;</code>
             */
            public Builder setUserInfoVersion(int value) {
                copyOnWrite();
                instance.setUserInfoVersion(value);
                return this;
            }

            /**
             * <code>int32 userInfoVersion = 3;</code>
             */
            public Builder clearUserInfoVersion() {
                copyOnWrite();
                instance.clearUserInfoVersion();
                return this;
            }

            /**
             * <code>int32 kicked = 4;</code>
             */
            @Override
            public int getKicked() {
                return instance.getKicked();
            }

            /**
             * <code>int32 kicked = 4;</code>
             */
            public Builder setKicked(int value) {
                copyOnWrite();
                instance.setKicked(value);
                return this;
            }

            /**
             * <code>int32 kicked = 4;</code>
             */
            public Builder clearKicked() {
                copyOnWrite();
                instance.clearKicked();
                return this;
            }

            /**
             * <code>string info = 5;</code>
             */
            @Override
            public String getInfo() {
                return instance.getInfo();
            }

            /**
             * <code>string info = 5;</code>
             */
            @Override
            public ByteString
            getInfoBytes() {
                return instance.getInfoBytes();
            }

            /**
             * <code>string info = 5;</code>
             */
            public Builder setInfo(
                    String value) {
                copyOnWrite();
                instance.setInfo(value);
                return this;
            }

            /**
             * <code>string info = 5;</code>
             */
            public Builder clearInfo() {
                copyOnWrite();
                instance.clearInfo();
                return this;
            }

            /**
             * <code>string info = 5;</code>
             */
            public Builder setInfoBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setInfoBytes(value);
                return this;
            }
        }
    }
}
