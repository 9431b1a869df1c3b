/*
 * Holds the app ID, the private key that signs outgoing orders and the public key that checks
 * signed payment results.
 */
package com.game.main;

public class IappayConfig {
	public static final String appid="YOUR_APP_ID";
	public static final String privateKey="YOUR_PRIVATE_KEY";
	public static final String publicKey="MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCMIDANXT5Wmng9E87m+QVOdWYViCMHPvT1uX0YBD+NFUw47iJspIPw9dZeanG6ckiEvW3HahfiwgWQBOj/OqQW5UXYngnp7En7Ci/uGQND5cionZkTgyC/Yft/zEVsiLW/RmFxz/mOYZzDD6dnFAgbHhKaOeTcYWR7PSvSR01dsQIDAQAB";
}
