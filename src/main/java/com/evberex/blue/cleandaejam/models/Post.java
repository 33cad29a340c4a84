/*
 * A plain record of one post: author uid, author name, title and date. toMap copies the four
 * fields into a new map under keys equal to their names, keeping null fields and the Date object
 * as they are.
 */
package com.evberex.blue.cleandaejam.models;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * One post as written under /posts/{key}.
 */
public class Post {

    public String uid;
    public String author;
    public String title;
    public Date date;

    public Post(String uid, String author, String title, Date date) {
        this.uid = uid;
        this.author = author;
        this.title = title;
        this.date = date;
    }

    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("uid", uid);
        result.put("author", author);
        result.put("title", title);
        result.put("date", date);
        return result;
    }
}
