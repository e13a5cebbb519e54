// Stand-in for the Facebook sign-in: signs in the local user, hands back a token.
package facebook;

public class FacebookSignIn {
    public static String signIn() {
        return "fb-" + System.getProperty("user.name");
    }
}
