/*
 * Application subclass whose fields point at files in the root of external storage. loadRateCount
 * parses the first line of rate.txt as an integer and creates the file when it is missing. After
 * RatingDialog has written 5 there, it returns 5. Otherwise it returns the value rateCount already
 * holds, starting at 0.
 */
package com.sollezo.graphicsmodforpubgmobile;

import android.app.Application;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class myglobal extends Application {
    File storageDir 
    = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator);
        File highScoreFile = new File(storageDir, "highscore.txt");
    private int highScore = 0;
    public void onCreate() {
        super.onCreate();
    }
    File rateDir
            = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator);
    File rateFile = new File(rateDir, "rate.txt");
    private int rateCount = 0;

    public final int loadRateCount() {
        try {
            BufferedReader br = new BufferedReader(new FileReader(rateFile));
            try {
                // An empty file makes readLine return null, and parseInt(null) throws
                // NumberFormatException, so rateCount keeps its old value.
                this.rateCount=Integer.parseInt(br.readLine());
            } catch (NumberFormatException
                     | IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }catch(FileNotFoundException e){
            // A missing file is created empty, so the next call reaches the parse step and, with
            // no line to read, returns the value already held.
            try {
                rateFile.createNewFile();
            } catch (IOException createException) {
                createException.printStackTrace();
            }
            e.printStackTrace();
        }   return rateCount;
    }



}
