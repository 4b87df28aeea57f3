/*
 * Stand-in for Umeng's update answer (com.umeng.update), which no reachable registry serves.
 */
package com.umeng.update;

/**
 * Empty here, unlike Umeng's, which carries the new version's details.
 */
public class UpdateResponse {
}
