package com.torrino.halo.bean.proto;

public class VoiceRoom {
}
