package com.torrino.halo.bean;

public class MultiPayUserBean {
}
