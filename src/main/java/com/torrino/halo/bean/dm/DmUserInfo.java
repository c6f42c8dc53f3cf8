package com.torrino.halo.bean.dm;

public class DmUserInfo {
}
