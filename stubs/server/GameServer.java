// Stand-in for the game server: answers each login with a greeting built from what was sent.
package server;

import com.ralvelio.jqkpro.statics.Res;

import java.io.*;
import java.net.*;

public class GameServer {
    public static void main(String[] args) throws IOException {
        ServerSocket server = new ServerSocket(Res.port);
        while (true) {
            try (Socket socket = server.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    String[] login = in.readUTF().split("\n", -1);
                    new DataOutputStream(socket.getOutputStream()).writeUTF("Xin chào " + login[1] + login[3] + "!");
                }
            } catch (IOException e) {
            }
        }
    }
}
