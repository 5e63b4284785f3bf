package com.dorvetor.health.drinkwater.adapter
