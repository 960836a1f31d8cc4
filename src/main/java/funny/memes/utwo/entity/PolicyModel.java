/*
 * The policy server's reply: a code (200 when it has a policy) and obj holding the policy text.
 */
package funny.memes.utwo.entity;

public class PolicyModel {
    public int code;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }
}
