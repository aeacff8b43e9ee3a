package com.brirovel.doctor.entity.agent;

public class PeopleEntity {
}
