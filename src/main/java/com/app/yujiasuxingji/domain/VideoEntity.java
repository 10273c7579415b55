package com.app.yujiasuxingji.domain;

/**
 * Plain holder for one video file's data; fields are public and unchecked.
 */
public class VideoEntity {
    public int size;  //文件大小
    public String title;  //文件名称
    public String filePath;   //文件的路径
    public int duration;   //文件的时长
    public int ID;   //文件的ID
}
