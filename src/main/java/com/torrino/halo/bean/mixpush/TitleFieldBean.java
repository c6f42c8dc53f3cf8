package com.torrino.halo.bean.mixpush;

public class TitleFieldBean {
}
