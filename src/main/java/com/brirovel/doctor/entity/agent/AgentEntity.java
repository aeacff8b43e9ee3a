/*
 * Declares an empty class that holds no fields and defines no behaviour.
 */
package com.brirovel.doctor.entity.agent;

public class AgentEntity {
}
