/*
 * A record holding only a username, filled by field name through its no-arg constructor.
 */
package com.evberex.blue.cleandaejam.models;

/**
 * The record stored at /users/{uid}.
 */
public class User {

    public String username;

    // DataSnapshot.getValue(User.class)에 필요한 기본 생성자
    public User() {
    }
}
