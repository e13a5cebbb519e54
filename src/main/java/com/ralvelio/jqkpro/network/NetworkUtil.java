/*
 * Sends a login over one TCP socket that is opened on first use and then reused, and returns the
 * server's single UTF string reply, or a fixed error text after any I/O failure.
 */
package com.ralvelio.jqkpro.network;

import com.ralvelio.jqkpro.statics.Res;

import java.io.*;
import java.net.Socket;

public class NetworkUtil {
    private static final NetworkUtil instance = new NetworkUtil();
    private Socket socket;

    public static NetworkUtil GI() {
        return instance;
    }

    public synchronized String login(byte type, String username, String pass, String token) {
        try {
            if (socket == null) {
                socket = new Socket(Res.host, Res.port);
            }
            // One writeUTF frame holding type, username, pass and token joined by newlines; a
            // guest login sends four fields, the last two empty.
            new DataOutputStream(socket.getOutputStream()).writeUTF(type + "\n" + username + "\n" + pass + "\n" + token);
            return new DataInputStream(socket.getInputStream()).readUTF();
        } catch (IOException e) {
            // Dropping the socket makes the next call reconnect.
            close();
            return "Không kết nối được máy chủ";
        }
    }

    public void close() {
        try {
            if (socket != null) socket.close();
        } catch (IOException e) {
        }
        socket = null;
    }
}
