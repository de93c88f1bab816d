/*
 * Lists the fields a registration form can ask for.
 */
package com.bravenex.ralsarix.dto

enum class RegistrationField {
    PhoneNumber,
    FirstName,
    LastName,
    Title,
    Birthday,
    Gender,
    PostalCode,
    Interests,
    Country,
    City,
    StreetName,
    Newsletter,
    StreetNumber
}
