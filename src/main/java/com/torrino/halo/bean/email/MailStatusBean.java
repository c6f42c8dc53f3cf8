package com.torrino.halo.bean.email;

public class MailStatusBean {
}
