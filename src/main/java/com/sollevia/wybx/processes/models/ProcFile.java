/*
 * Snapshot of a text file. The path is kept by the File superclass and the whole contents are read
 * once, at construction, into a final string. The object can then travel through an Android Parcel
 * as two strings, path first and content second.
 */
package com.sollevia.wybx.processes.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class ProcFile extends File implements android.os.Parcelable {
  public final String content;

  protected ProcFile(Parcel in) {
    super(in.readString());
    content = in.readString();
  }

  protected ProcFile(String path) throws IOException {
    super(path);
    content = readFile(path);
  }

  static String readFile(String path) throws IOException {
    String output = "";
    BufferedReader reader = null;
    try {
      StringBuilder sb = new StringBuilder();
      reader = new BufferedReader(new FileReader(path));
      String line = reader.readLine();
      // The separator is empty before the first line, so lines are joined with "\n" between them
      // and none is added at the end; an empty file yields "".
      String separator = "";
      while (line != null) {
        sb.append(separator);
        separator = "\n";
        sb.append(line);
        line = reader.readLine();
      }
      output = sb.toString();
    } finally {
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException e) {
        }
      }
    }
    return output;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // This order must match the Parcel constructor, which reads the path and then the content.
    dest.writeString(getAbsolutePath());
    dest.writeString(content);
  }

  public static final Creator<ProcFile> CREATOR = new Creator<ProcFile>() {
    @Override public ProcFile createFromParcel(Parcel in) {
      return new ProcFile(in);
    }

    @Override public ProcFile[] newArray(int size) {
      return new ProcFile[size];
    }
  };

  /**
   * Returns the character count of the cached joined text rather than the size on disk.
   */
  @Override public long length() {
    return content.length();
  }
}
