package com.privavo.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DatabaseCopier {

    /**
     * 拷贝数据库文件到系统中
     */
    @SuppressLint("SdCardPath")
    public SQLiteDatabase openOrCopyDatabase(Context context, String dbFileName) {
        //在手机里存放数据库的位置
        String pathStr = context.getDatabasePath(dbFileName).getParent();
        String fileStr = pathStr + "/" + dbFileName;
        File file = new File(fileStr);
        if (file.exists()) {
            Log.i("test", "存在数据库");
            //直接打开数据库
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        }
        //创建数据库目录
        File pathFile = new File(pathStr);
        Log.i("test", "pathStr=" + pathFile);
        // mkdir fails harmlessly when the directory already exists.
        boolean mkdir = pathFile.mkdir();
        Log.i("test", mkdir ? "创建成功" : "创建失败");
        try (InputStream is = context.getAssets().open(dbFileName);
             //创建输出流
             FileOutputStream fos = new FileOutputStream(file)) {
            Log.i("test", "" + is);
            //创建数据缓冲区
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) > 0) {
                //写入到 data/data 目录中
                fos.write(buffer, 0, len);
            }
            fos.flush();

        } catch (IOException e) {
            e.printStackTrace();
            // Returns null if the asset is missing or the copy fails; a partly written file is
            // removed so that a later call copies again.
            file.delete();
            return null;
        }
        // 递归
        return openOrCopyDatabase(context, dbFileName);
    }
}
